/*
 * Stand-in for the app's server: accounts. Registration and logins (mobile + OTP, email and
 * password, Facebook, Google), OTP checks, password reset and change, profile, profile picture,
 * device token, account removal and the city list. OTPs go to the stand-in's log instead of SMS.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static stub.backend.Backend.ok;
import static stub.backend.Backend.obj;
import static stub.backend.Backend.require;

final class UserApi {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{10,15}$");
    private static final long OTP_MILLIS = 10 * 60 * 1000;
    static final String OTP_SENT = "OTP sent to your registered number";

    private final Backend b;

    UserApi(Backend backend) {
        this.b = backend;
    }

    void register(Backend.Registry r) {
        r.add("user/register", false, this::registerUser);
        r.add("user/login", false, this::login);
        r.add("user/verifyOtp", false, this::verifyOtp);
        r.add("user/sendPasswordOtp", false, this::sendPasswordOtp);
        r.add("user/verifyPasswordOtp", false, this::verifyPasswordOtp);
        r.add("user/generatePassword", false, this::generatePassword);
        r.add("user/updatePassword", true, this::updatePassword);
        r.add("user/removeAccount", true, this::removeAccount);
        r.add("user/getCitys", false, this::cities);
        r.add("account/getUpdateProfile", true, this::profile);
        r.add("account/updateProfileImage", true, this::profileImage);
        r.add("home/updateDeviceId", true, this::updateDevice);
    }

    // ------------------------------------------------------------------ handlers

    private JsonObject registerUser(Backend.Req r) {
        String name = r.str("name");
        String phone = r.str("phone");
        String email = r.str("email");
        String password = r.str("password");
        String referral = r.str("referralBy");
        require(!name.isEmpty(), "Please enter your name");
        require(PHONE.matcher(phone).matches(), "Please enter a valid mobile number");
        require(EMAIL.matcher(email).matches(), "Please enter a valid email address");
        require(password.length() >= 6, "Password must be at least 6 characters");
        Model.User referrer = null;
        if (!referral.isEmpty()) {
            referrer = byReferralCode(referral);
            require(referrer != null, "Invalid referral code");
        }
        Model.User existing = byPhone(phone);
        require(existing == null || !existing.verified, "Mobile number already registered");
        Model.User sameEmail = byEmail(email);
        require(sameEmail == null || sameEmail == existing || !sameEmail.verified, "Email already registered");
        Model.User u = existing != null ? existing : newUser();
        u.name = name;
        u.phone = phone;
        u.email = email;
        u.password = password;
        u.dob = r.str("dob");
        u.loginType = "direct";
        if (!r.str("facebookToken").isEmpty()) u.fbToken = r.str("facebookToken");
        if (referrer != null && referrer != u) u.referredBy = referrer.referralCode;
        sendOtp(u);
        return ok(OTP_SENT, "userId", u.id, "data", obj("userId", u.id, "name", u.name, "isNewUser", false, "isRegistered", false));
    }

    private JsonObject login(Backend.Req r) {
        String type = r.str("loginType");
        if (type.equalsIgnoreCase("facebook")) return facebookLogin(r);
        if (type.equalsIgnoreCase("gmail")) return gmailLogin(r);
        String id = r.str("email");
        if (r.str("isOtpLogin").equalsIgnoreCase("true")) {
            require(!id.isEmpty(), "Please enter your mobile number");
            Model.User u = id.contains("@") ? byEmail(id) : byPhone(id);
            if (u == null) {
                require(!id.contains("@"), "No account is registered with this email");
                require(PHONE.matcher(id).matches(), "Please enter a valid mobile number");
                u = newUser();
                u.phone = id;
                Model.User referrer = byReferralCode(r.str("referralBy"));
                if (referrer != null) u.referredBy = referrer.referralCode;
            }
            saveDevice(u, r);
            sendOtp(u);
            return ok(OTP_SENT, "userId", u.id, "data", obj("userId", u.id, "name", u.name, "isNewUser", u.isNew(),
                    "profileImage", u.image, "isRegistered", u.verified));
        }
        Model.User u = id.contains("@") ? byEmail(id) : byPhone(id);
        String password = r.str("password");
        require(u != null && !password.isEmpty() && password.equals(u.password), "Invalid email or password");
        require(u.verified, "Please verify your mobile number first");
        saveDevice(u, r);
        return session(u, "Login successfully");
    }

    private JsonObject facebookLogin(Backend.Req r) {
        String fbId = r.str("facebookToken");
        require(!fbId.isEmpty(), "Facebook login failed, please try again");
        Model.User u = null;
        for (Model.User x : b.users.values()) if (fbId.equals(x.fbToken) && x.verified) u = x;
        if (u == null && !r.str("email").isEmpty()) {
            Model.User byMail = byEmail(r.str("email"));
            if (byMail != null && byMail.verified) {
                u = byMail;
                u.fbToken = fbId;
            }
        }
        if (u == null) {
            return ok("Please complete your registration", "data", obj("isRegistered", false, "isNewUser", true,
                    "name", r.str("name"), "userId", "", "accessToken", "", "profileImage", ""));
        }
        u.loginType = "facebook";
        saveDevice(u, r);
        return session(u, "Login successfully");
    }

    /** Google has already verified the email, so a first Google login opens the account. */
    private JsonObject gmailLogin(Backend.Req r) {
        String googleId = r.str("gmailToken");
        require(!googleId.isEmpty(), "Google login failed, please try again");
        Model.User u = null;
        for (Model.User x : b.users.values()) if (googleId.equals(x.gmailToken) && x.verified) u = x;
        String email = r.str("email");
        if (u == null && !email.isEmpty()) {
            Model.User byMail = byEmail(email);
            if (byMail != null && byMail.verified) u = byMail;
        }
        if (u == null) {
            require(EMAIL.matcher(email).matches(), "Google did not share an email address");
            u = newUser();
            u.name = r.str("name");
            u.email = email;
            u.verified = true;
            welcome(u);
        }
        u.gmailToken = googleId;
        u.loginType = "gmail";
        saveDevice(u, r);
        return session(u, "Login successfully");
    }

    private JsonObject verifyOtp(Backend.Req r) {
        Model.User u = b.users.get(r.str("userId"));
        require(u != null, "User not found");
        checkOtp(u, r.str("otp"));
        u.verified = true;
        welcome(u);
        saveDevice(u, r);
        return session(u, "OTP verified successfully");
    }

    private JsonObject sendPasswordOtp(Backend.Req r) {
        Model.User u = byPhone(r.str("phone"));
        require(u != null && u.verified, "This mobile number is not registered");
        sendOtp(u);
        return ok(OTP_SENT, "userId", u.id, "data", obj("userId", u.id));
    }

    private JsonObject verifyPasswordOtp(Backend.Req r) {
        Model.User u = b.users.get(r.str("userId"));
        require(u != null, "User not found");
        checkOtp(u, r.str("otp"));
        u.resetAllowed = true;
        return ok("OTP verified successfully", "userId", u.id, "data", obj("userId", u.id));
    }

    private JsonObject generatePassword(Backend.Req r) {
        Model.User u = b.users.get(r.str("userId"));
        require(u != null, "User not found");
        require(u.resetAllowed, "Please verify the OTP first");
        String password = r.str("password");
        require(password.length() >= 6, "Password must be at least 6 characters");
        u.password = password;
        u.resetAllowed = false;
        return ok("Password has been reset successfully");
    }

    private JsonObject updatePassword(Backend.Req r) {
        changePassword(r.user, r.str("oldPassword"), r.str("newPassword"));
        return ok("Password updated successfully");
    }

    private JsonObject removeAccount(Backend.Req r) {
        Model.User u = r.user;
        String phone = r.str("phone");
        require(phone.isEmpty() || phone.equals(u.phone), "Mobile number does not match your account");
        b.users.remove(u.id);
        for (Iterator<Map.Entry<String, String>> it = b.tokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(u.id)) it.remove();
        }
        System.out.println("[backend stand-in] account " + u.id + " removed; reason: " + r.str("deletedReason"));
        return ok("Your account has been deleted");
    }

    private JsonObject profile(Backend.Req r) {
        Model.User u = r.user;
        if (r.method.equals("GET")) return ok("Profile fetched successfully", "data", profileJson(u));
        String name = r.str("name");
        String email = r.str("email");
        String phone = r.str("phone");
        require(!name.isEmpty(), "Please enter your name");
        if (!email.isEmpty()) {
            require(EMAIL.matcher(email).matches(), "Please enter a valid email address");
            Model.User other = byEmail(email);
            require(other == null || other == u || !other.verified, "Email already registered");
        }
        if (!phone.isEmpty() && !phone.equals(u.phone)) {
            require(PHONE.matcher(phone).matches(), "Please enter a valid mobile number");
            Model.User other = byPhone(phone);
            require(other == null || other == u || !other.verified, "Mobile number already registered");
        }
        if (!r.str("newPassword").isEmpty()) changePassword(u, r.str("oldPassword"), r.str("newPassword"));
        u.name = name;
        if (!email.isEmpty()) u.email = email;
        if (!phone.isEmpty()) u.phone = phone;
        if (!r.str("dob").isEmpty()) u.dob = r.str("dob");
        return ok("Profile updated successfully", "data", profileJson(u));
    }

    private JsonObject profileImage(Backend.Req r) {
        require(!r.files.isEmpty() && r.files.get(0).bytes.length > 0, "Please select an image");
        Backend.FilePart f = r.files.get(0);
        String ext = f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : ".jpg";
        String key = b.storeFile("profile", r.user.id + "-" + Backend.randomHex(4) + ext, f.contentType, f.bytes);
        r.user.image = b.fileUrl(key);
        return ok("Profile picture updated successfully", "data", profileJson(r.user));
    }

    private JsonObject updateDevice(Backend.Req r) {
        saveDevice(r.user, r);
        if (!r.str("deviceId").isEmpty()) r.user.deviceId = r.str("deviceId");
        return ok("Device details updated");
    }

    private JsonObject cities(Backend.Req r) {
        List<Object> list = new ArrayList<>();
        for (Catalogue.Place p : b.catalogue.cities.values()) {
            list.add(obj("cityId", p.id, "name", p.name, "countryId", p.countryId));
        }
        return ok("Cities fetched successfully", "city", list);
    }

    // ------------------------------------------------------------------ helpers

    /** Registers and verifies a user in one step (for tests); returns {userId, accessToken}. */
    String[] createVerified(String name, String phone, String email, String password) {
        require(byPhone(phone) == null, "Mobile number already registered");
        Model.User u = newUser();
        u.name = name;
        u.phone = phone;
        u.email = email;
        u.password = password;
        u.verified = true;
        welcome(u);
        return new String[]{u.id, issueToken(u)};
    }

    private Model.User newUser() {
        Model.User u = new Model.User();
        u.id = b.newId();
        u.createdAt = Backend.now();
        do {
            u.referralCode = "LBX" + Backend.randomHex(3).toUpperCase();
        } while (byReferralCode(u.referralCode) != null);
        b.users.put(u.id, u);
        return u;
    }

    Model.User byPhone(String phone) {
        if (phone.isEmpty()) return null;
        for (Model.User u : b.users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    private Model.User byEmail(String email) {
        if (email.isEmpty()) return null;
        for (Model.User u : b.users.values()) if (email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private Model.User byReferralCode(String code) {
        if (code.isEmpty()) return null;
        for (Model.User u : b.users.values()) if (code.equalsIgnoreCase(u.referralCode)) return u;
        return null;
    }

    private void sendOtp(Model.User u) {
        u.otp = Backend.randomDigits(4);
        u.otpExpires = System.currentTimeMillis() + OTP_MILLIS;
        b.sendOtp(u.phone.isEmpty() ? u.email : u.phone, u.otp);
    }

    private void checkOtp(Model.User u, String otp) {
        require(!u.otp.isEmpty() && u.otp.equals(otp), "Invalid OTP");
        require(System.currentTimeMillis() <= u.otpExpires, "OTP has expired, please request a new one");
        u.otp = "";
    }

    private void changePassword(Model.User u, String oldPassword, String newPassword) {
        require(!u.password.isEmpty() && u.password.equals(oldPassword), "Old password is incorrect");
        require(newPassword.length() >= 6, "Password must be at least 6 characters");
        require(!newPassword.equals(oldPassword), "New password must be different from the old password");
        u.password = newPassword;
    }

    /** Points for joining, and for the friend whose referral code brought the user in. */
    private void welcome(Model.User u) {
        if (u.welcomed) return;
        u.welcomed = true;
        int signup = b.catalogue.rewards.get("signupPoints").getAsInt();
        u.pointsEarned += signup;
        notice(u, "welcome bonus", signup + " points have been added to your account.");
        Model.User referrer = byReferralCode(u.referredBy);
        if (referrer != null) {
            int points = b.catalogue.rewards.get("referralPoints").getAsInt();
            referrer.pointsEarned += points;
            notice(referrer, "referral bonus", "Your friend joined with your code. " + points + " points have been added.");
        }
    }

    void notice(Model.User u, String topic, String message) {
        Model.Notice n = new Model.Notice();
        n.topic = topic;
        n.message = message;
        n.date = Backend.now();
        u.notices.add(0, n);
    }

    private void saveDevice(Model.User u, Backend.Req r) {
        if (!r.str("deviceToken").isEmpty()) u.deviceToken = r.str("deviceToken");
        if (!r.str("device").isEmpty()) u.device = r.str("device");
    }

    private String issueToken(Model.User u) {
        String token = Backend.randomHex(24);
        u.tokens.put(b.newId(), token);
        b.tokens.put(token, u.id);
        return token;
    }

    private JsonObject session(Model.User u, String message) {
        String token = issueToken(u);
        return ok(message, "userId", u.id, "data", obj("userId", u.id, "name", u.name, "accessToken", token,
                "isRegistered", true, "isNewUser", u.isNew(), "profileImage", u.image));
    }

    JsonObject profileJson(Model.User u) {
        List<Object> tokens = new ArrayList<>();
        for (Map.Entry<String, String> t : u.tokens.entrySet()) tokens.add(obj("_id", t.getKey(), "token", t.getValue()));
        return obj("_id", u.id, "name", u.name, "email", u.email, "phone", u.phone, "dob", u.dob,
                "image", u.image, "date", u.createdAt, "latitude", "", "longitude", "", "__v", 0,
                "otpVerify", u.verified, "fbToken", u.fbToken, "gmailToken", u.gmailToken, "tokens", tokens,
                "deviceToken", u.deviceToken, "loginType", u.loginType, "status", "active", "device", u.device,
                "referralCode", u.referralCode);
    }
}
