/*
 * Wraps a reward reply: message and status strings at the top, plus a nested RewardData object
 * under "data". RewardData holds point and referral details. getData returns null when the reply
 * has no "data" key, so callers must check it before reading RewardData.
 */
package com.lorbetix.app.pojo;

import com.google.gson.annotations.SerializedName;

public class RewardResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private RewardData data;

    public RewardData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public class RewardData {
        /**
         * Points, reward and referralPoint arrive as strings, while the earn, redeem and rest
         * totals are ints, so callers parse the strings themselves.
         */
        @SerializedName("points")
        private String points;

        @SerializedName("reward")
        private String reward;

        @SerializedName("url")
        private String url;

        /**
         * The int totals read as 0 when their key is absent, the same as a real zero balance.
         */
        @SerializedName("totalEarn")
        private int totalEarn;

        @SerializedName("totalRedeem")
        private int totalRedeem;

        @SerializedName("restPoint")
        private int restPoint;

        @SerializedName("referralPoint")
        private String referralPoint;

        @SerializedName("fileName")
        private String fileName;

        @SerializedName("referralCode")
        private String referralCode;
        public String getReferralPoint() {
            return referralPoint;
        }

        public String getReferralCode() {
            return referralCode;
        }

        public int getTotalEarn() {
            return totalEarn;
        }

        public int getTotalRedeem() {
            return totalRedeem;
        }

        public int getRestPoint() {
            return restPoint;
        }

        public String getPoints() {
            return points;
        }

        public String getReward() {
            return reward;
        }

        public String getURL() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
