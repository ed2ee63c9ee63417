/*
 * Checks the result screen: the score it shows, that back does nothing, the home button, and the
 * review button with and without an app for its store link.
 */
package com.quiz.dmvmotorcyclepermittest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestResultTest {

    private TestResult result;

    /**
     * Runs before each test, so each test gets a fresh screen for 26 correct of 30 with 24 needed.
     */
    @Before
    public void openResult() {
        Intent intent = new Intent().putExtra("correctAnswers", 26).putExtra("totalQuestions", 30)
                .putExtra("correctAnswersRequired", 24);
        result = Robolectric.buildActivity(TestResult.class, intent).setup().get();
    }

    @org.junit.Test
    public void showsScoreAndIgnoresBack() {
        assertEquals("26", text(R.id.textViewCorrectAnswers));
        // The wrong count is derived as 30 - 26 = 4.
        assertEquals("4", text(R.id.textViewWrongAnswers));
        assertEquals("You Scored: 26/30\n Passing Score: 24/30", text(R.id.textViewResult));

        // The screen not finishing after onBackPressed shows that back is swallowed.
        result.onBackPressed();
        assertFalse(result.isFinishing());
    }

    @org.junit.Test
    public void homeStartsMainActivityAsOnlyActivity() {
        result.findViewById(R.id.btnGoToHome).performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK empties the task, so home is the only activity left. Exact
        // equality also rules out any other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @org.junit.Test
    public void reviewOpensStorePage() {
        // With no resolution check turned on, the store link intent is started as it is.
        result.findViewById(R.id.btnReviewApp).performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.quiz.dmvmotorcyclepermittest", intent.getDataString());
    }

    @org.junit.Test
    public void reviewOpensWebPageWithoutStoreApp() {
        // Registers a handler for the web page only and makes unresolved starts fail. The store
        // link then cannot open, and the screen must fall back to the web address.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.quiz.dmvmotorcyclepermittest"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(result.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        result.findViewById(R.id.btnReviewApp).performClick();
        assertEquals(web.getData(), shadowOf(result).getNextStartedActivity().getData());
    }

    private String text(int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }
}
