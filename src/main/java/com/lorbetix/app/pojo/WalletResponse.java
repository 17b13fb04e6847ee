/*
 * Wraps a wallet reply: message and status strings at the top, and a WalletData object under
 * "data". WalletData holds integer balance figures and a flag saying whether the wallet is
 * allowed. getData is null when "data" is absent.
 */
package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

public class WalletResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private WalletData data;

    public WalletData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public class WalletData {
        /**
         * All five balances are primitive ints and read as 0 when their key is missing, the same
         * as an empty balance. Fractional amounts would not fit these fields.
         */
        @SerializedName("totalBalance")
        private int totalBalance;

        @SerializedName("usedBalance")
        private int usedBalance;

        @SerializedName("walletBalance")
        private int walletBalance;

        @SerializedName("redeemWallet")
        private int redeemWallet;

        @SerializedName("restBalance")
        private int restBalance;

        /**
         * Reads false when the key is missing, so an absent flag acts like a disallowed wallet.
         */
        @SerializedName("isWalletAllow")
        private boolean isWalletAllow;

        public boolean getIsWalletAllow() {
            return isWalletAllow;
        }

        public int getTotalBalance() {
            return totalBalance;
        }

        public int getUsedBalance() {
            return usedBalance;
        }

        public int getWalletBalance() {
            return walletBalance;
        }

        public int getRedeemWallet() {
            return redeemWallet;
        }

        public int getRestBalance() {
            return restBalance;
        }
    }
}
