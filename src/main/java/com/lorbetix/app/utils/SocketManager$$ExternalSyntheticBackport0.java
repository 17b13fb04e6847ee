/*
 * Declares an empty final class in the utils package, with no members.
 */
package com.lorbetix.app.utils;

public final class SocketManager$$ExternalSyntheticBackport0 {
}
