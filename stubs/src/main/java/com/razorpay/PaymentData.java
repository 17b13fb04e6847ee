/* Stand-in for Razorpay's payment data (see Checkout): carries nothing. */
package com.razorpay;

public class PaymentData {
}
