/*
 * Tests of the feedback screen, opened by tapping the reviews count on BookingDetails. The submit
 * helper sets the overall rating, taps submit, then calls settle to wait for the progress dialog
 * to go. One test fills in the ratings, text and a picked photo, then checks that the booking is
 * flagged and the review is stored. The other checks the missing-rating toast and the refusal for
 * a booking that is not finished.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.lorbetix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class FeedBackTest extends BookingsTestBase {

    private FeedBack open(String bookingId) {
        BookingDetails details = openDetails(bookingId);
        details.findViewById(R.id.mReviewsCount).performClick();
        // FeedBack is built from the intent that details started, so it receives whatever booking
        // data was put on that intent.
        return Robolectric.buildActivity(FeedBack.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    private void submit(FeedBack feedBack, float rating) {
        ((MaterialRatingBar) feedBack.findViewById(R.id.mOverAllRate)).setRating(rating);
        feedBack.findViewById(R.id.mSubmitReview).performClick();
        settle();
    }

    @Test
    public void ratesTheOutletWithAPhoto() throws IOException {
        login();
        String bookingId = paidTakeAway(1);
        FeedBack feedBack = open(bookingId);
        ((MaterialRatingBar) feedBack.findViewById(R.id.mFoodTastelRate)).setRating(5);
        ((EditText) feedBack.findViewById(R.id.mReview)).setText("Hot and quick");
        feedBack.findViewById(R.id.mYes).performClick();
        feedBack.findViewById(R.id.mImage1).performClick();
        // A real 8x8 PNG is written to a temp file so that the picker result points to a readable
        // image URI.
        File photo = File.createTempFile("dish", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(feedBack).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult delivers RESULT_OK with the file URI to the request that was just taken,
        // as if the user had picked that photo.
        shadowOf(feedBack).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        submit(feedBack, 4);
        assertEquals("Thank you for your feedback", latestToast());
        assertTrue(feedBack.isFinishing());
        assertTrue(detail(bookingId).get("isFeedback").getAsBoolean());
        // The review is looked up under DRAGON because paidTakeAway books there; the first
        // userReview is taken to be the one just sent.
        com.google.gson.JsonObject review = api("home/getReview", "{\"outletId\":\"" + DRAGON + "\"}")
                .getAsJsonArray("userReview").get(0).getAsJsonObject();
        assertEquals("Hot and quick", review.get("message").getAsString());
        assertEquals(1, review.getAsJsonArray("uploadedPictures").size());
    }

    @Test
    public void checksTheRatingAndWhetherFeedbackIsDue() {
        login();
        // placedTakeAway leaves the booking waiting for the outlet, so it is not completed.
        String waiting = placedTakeAway();
        FeedBack early = open(waiting);
        early.findViewById(R.id.mSubmitReview).performClick();
        // Without an overall rating the tap stops at a toast, before any request is sent.
        assertEquals("Please give your overall rating.", latestToast());
        submit(early, 3);
        assertEquals("Feedback can be given once the booking is completed", latestAlertMessage());
        // After the refusal alert the screen stays open, unlike the successful submit.
        assertFalse(early.isFinishing());
    }
}
