/*
 * Drives the AllRatings review screen through Robolectric. One test seeds a like through
 * WebService, opens the screen from an outlet's DetailsPage, then votes, replies and re-reads the
 * counts on a freshly built screen. The other sets the screen's static inputs to an unknown outlet
 * and an empty phone to check its error messages. Results arrive asynchronously, so every vote and
 * reply is a tap followed by a wait for the progress dialog to close or the success toast to
 * appear before any assert.
 */
package com.lorbetix.app.ui.activity.bookings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lorbetix.app.R;
import com.lorbetix.app.ui.activity.BrowseTestBase;
import com.lorbetix.app.webservice.WebService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AllRatingsTest extends BrowseTestBase {

    /**
     * Looked up again on each call rather than held, so checks made after the list updates read it
     * as it now stands.
     */
    private static RecyclerView reviews(AllRatings screen) {
        return screen.findViewById(R.id.mRatingsRecycle);
    }

    /** Waits, as the progress dialog makes the user wait, for the answer to the tap that showed it. */
    private void answered() {
        waitUntil("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Tapping a review's or a comment's reply button must first show the chat box. The message is
     * then typed into the shared input and sent. The method returns only once the success toast
     * has appeared, so callers can assert on the updated thread.
     */
    private void reply(AllRatings screen, View replyButton, String message) {
        replyButton.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mChatBox).getVisibility());
        ((EditText) screen.findViewById(R.id.mTextMessage)).setText(message);
        screen.findViewById(R.id.mSendMessage).performClick();
        waitUntil("the reply", () -> "Comment added successfully.".equals(latestToast()));
    }

    @Test
    public void showsReviewsTakesRepliesAndLikes() throws Exception {
        // Another guest liked Meera's review in an earlier session.
        loggedInUser("Ravi", "9811111111", "ravi@example.com", "secret1");
        // The seeded like goes out before login(), so Meera's like count starts at 1 from another
        // account's vote.
        WebService.getApiMethods(app).likeDislikeParentReview(
                JsonParser.parseString("{\"reviewId\":\"r-seed-1\",\"type\":\"like\"}").getAsJsonObject()).execute();
        login();
        DetailsPage page = outlet("o-spice-route-cp");
        page.findViewById(R.id.mOpenReviews).performClick();
        AllRatings screen = open(page, AllRatings.class);
        assertEquals("Spice Route Connaught Place", text(screen, R.id.mOutletName));
        waitUntil("the reviews", () -> count(reviews(screen)) == 2);
        View meera = row(reviews(screen), 0);
        assertEquals("Meera Nair", text(meera, R.id.mName));
        assertEquals("Thank you Meera, see you again soon!", text(meera, R.id.mAdminReply));

        assertEquals("1", text(meera, R.id.mLikeCount));

        // Dislike leaves the other guest's like alone; a like then takes back only this guest's dislike.
        meera.findViewById(R.id.mDislikeComment).performClick();
        // Each vote shows a progress dialog; asserting before it closes would read the old counts.
        answered();
        // Trace: 1 like from the seed, then this user's dislike adds 1 dislike; the following like
        // moves that vote, giving 2 likes and 0 dislikes.
        assertEquals("1", text(meera, R.id.mLikeCount));
        assertEquals("1", text(meera, R.id.mDislikeCount));
        meera.findViewById(R.id.mLikeComment).performClick();
        answered();
        assertEquals("2", text(meera, R.id.mLikeCount));
        assertEquals("0", text(meera, R.id.mDislikeCount));

        reply(screen, meera.findViewById(R.id.mReply), "Agreed, the dal is superb");
        // After the reply the first row is fetched anew. Its nested comments list must hold the
        // one new comment before the thread is checked.
        waitUntil("the thread", () -> count(row(reviews(screen), 0).findViewById(R.id.mCommentsRecycle)) == 1);
        View thread = row(reviews(screen), 0);
        assertEquals("Hide all reviews", text(thread, R.id.mShowHide));
        View comment = row(thread.findViewById(R.id.mCommentsRecycle), 0);
        // The reply is shown prefixed with "@" and the review author's name in lower case.
        assertEquals("@meera nair Agreed, the dal is superb", text(comment, R.id.mUserReply));
        comment.findViewById(R.id.mLikeComment).performClick();
        answered();
        assertEquals("1", text(comment, R.id.mLikeCount));
        // A reply to a comment adds a second entry to the same thread, which the fresh screen
        // counts as 2.
        reply(screen, comment.findViewById(R.id.mReply), "Thanks");

        // What the stand-in kept, as a fresh screen shows it.
        AllRatings again = Robolectric.buildActivity(AllRatings.class).setup().get();
        waitUntil("the reviews", () -> count(reviews(again)) == 2);
        View kept = row(reviews(again), 0);
        assertEquals("2", text(kept, R.id.mLikeCount));
        assertEquals("0", text(kept, R.id.mDislikeCount));
        assertEquals("Show all reviews (2)", text(kept, R.id.mShowHide));
        assertEquals("1", text(row(kept.findViewById(R.id.mCommentsRecycle), 0), R.id.mLikeCount));
    }

    @Test
    public void checksTheReplyAndThePhoneAndReportsAFailedAnswer() {
        login();
        // The screen reads its outlet, ratings and phone from static fields, so they must be set
        // before the activity is built.
        AllRatings.mOutletId = "o-none";
        AllRatings.mRatings = "0";
        AllRatings.mPhone = "";
        AllRatings screen = Robolectric.buildActivity(AllRatings.class).setup().get();
        waitUntil("the alert", () -> "Outlet not found".equals(latestAlertMessage()));
        // Sending with the message field empty is refused with a toast.
        screen.findViewById(R.id.mSendMessage).performClick();
        assertEquals("Please write something.", latestToast());
        // An empty phone makes the call button show a toast instead of dialling.
        screen.findViewById(R.id.mCall).performClick();
        assertEquals("No Number Found", latestToast());
    }
}
