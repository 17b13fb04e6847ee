/*
 * Drives the profile-editing screen against the test backend as a logged-in user. openLoaded
 * starts the activity and returns once the name field has text, so each test begins on a filled
 * profile. One test answers the gallery request with a generated PNG, crops it in the dialog,
 * saves, and waits for the stored picture path to point at the upload directory. The other test
 * submits one invalid field at a time and reads each toast, then submits another user's email and
 * waits for the server's refusal. fill resets all five fields before each case, so each case
 * differs from valid input in one field only.
 */
package com.lorbetix.app.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.canhub.cropper.CropImageView;
import com.lorbetix.app.BackendTest;
import com.lorbetix.app.R;
import com.lorbetix.app.utils.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

public class EditProfileTest extends BackendTest {

    /**
     * A non-empty name is the sign that the profile has arrived and the fields are filled; tests
     * that read or edit fields must not run before this.
     */
    private EditProfile openLoaded() {
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();
        EditText name = edit.findViewById(R.id.mName);
        waitUntil("the profile", () -> name.getText().length() > 0);
        return edit;
    }

    @Test
    public void pictureIsCroppedAndUploaded() throws Exception {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        // The cropper asks EGL for the largest texture size once and keeps it; Robolectric has no
        // native EGL, so the test gives the size the cropper falls back to without one.
        java.lang.reflect.Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        // setInt takes a null target because the field is static, and it is set before openLoaded
        // so the size is already stored when the cropper first needs it.
        maxTexture.setInt(null, 2048);
        EditProfile edit = openLoaded();
        edit.findViewById(R.id.mUploadPicture).performClick();
        // The upload button must start a get-content request for a result; the same request intent
        // is used below as the one the fake gallery answers.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The gallery answers with the photo the user picked.
        File photo = new File(edit.getCacheDir(), "picked.png");
        // A 300 by 200 solid red bitmap saved as PNG in the cache directory gives the cropper a
        // real file URI to decode.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Dialog crop = ShadowDialog.getLatestDialog();
        CropImageView cropper = crop.findViewById(R.id.cropImageView);
        // Save is pressed only once getCroppedImage returns non-null, so the photo has been
        // decoded into the crop view first.
        waitUntil("the cropper to load the photo", () -> cropper.getCroppedImage() != null);
        crop.findViewById(R.id.mSave).performClick();
        // The stored path containing the upload directory shows the app saved the location the
        // upload answered with.
        waitUntil("the upload", () -> SharedPref.get_profile_pic(app).contains("/files/profile/"));
        assertEquals("Profile picture updated successfully", latestToast());
        // The crop dialog has been closed by the time the success toast shows.
        assertTrue(!crop.isShowing());
    }

    @Test
    public void checksEachFieldAndShowsARefusal() {
        loggedInUser("Asha Rao", "9876543210", "asha@example.com", "secret1");
        backend.createUser("Ravi Kumar", "9123456780", "ravi@example.com", "secret2");
        // Ravi's account exists so that his email can be submitted as a duplicate at the end.
        EditProfile edit = openLoaded();
        // {field, typed text, message}; every other field holds valid text.
        Object[][] cases = {
                {R.id.mName, " ", "Please enter your full name."},
                {R.id.mMobile, "", "Please enter your mobile number."},
                {R.id.mMobile, "98765", "Please enter your valid mobile number."},
                {R.id.mEmail, "", "Please enter your email address."},
                {R.id.mEmail, "asha@", "Please enter valid email address."},
                {R.id.mOldPass, "", "Please enter your old password."},
                {R.id.mNewPass, "abc", "Password length must be 6 digit or more."},
        };
        for (Object[] c : cases) {
            // Valid values are restored before every case, with old password secret1 and new
            // secret9; the name case types a single space, so a blank name is refused, not only an
            // empty one.
            fill(edit, "Asha Rao", "9876543210", "asha@example.com", "secret1", "secret9");
            ((EditText) edit.findViewById((Integer) c[0])).setText((String) c[1]);
            edit.findViewById(R.id.mUpdate).performClick();
            assertEquals(c[2], latestToast());
        }
        // With both password fields empty the local checks pass, although an empty old password
        // was refused above when a new one was typed; the refusal then comes from the server as an
        // alert, hence the wait.
        fill(edit, "Asha Rao", "9876543210", "ravi@example.com", "", "");
        edit.findViewById(R.id.mUpdate).performClick();
        waitUntil("the refusal", () -> "Email already registered".equals(latestAlertMessage()));
        // A refused update leaves the screen open for correction.
        assertTrue(!edit.isFinishing());
    }

    /**
     * The id and value arrays pair by index in the order name, mobile, email, old password, new
     * password, so both must stay the same length and order.
     */
    private static void fill(EditProfile edit, String name, String mobile, String email, String oldPass, String newPass) {
        int[] ids = {R.id.mName, R.id.mMobile, R.id.mEmail, R.id.mOldPass, R.id.mNewPass};
        String[] values = {name, mobile, email, oldPass, newPass};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) edit.findViewById(ids[i])).setText(values[i]);
        }
    }
}
