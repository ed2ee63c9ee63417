/*
 * Drives the question screen against the copied question database: what each question shows, how
 * an answer is marked and scored, when the result screen opens, the random mode, the leave
 * confirmation and the interstitial ad. Expected values come from row, which reads the database
 * without the app's code, so the checks do not rest on the app's own queries.
 */
package com.quiz.dmvmotorcyclepermittest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.quiz.dmvmotorcyclepermittest.ads.AdManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    /**
     * Ordered as the letters a, b and c, so "abc".indexOf of a row's answer letter picks the view
     * of its right option.
     */
    private static final int[] OPTIONS = {R.id.textOption1, R.id.textOption2, R.id.textOption3};

    /** Columns of row id of the copied question database, read apart from the app's code. */
    static String[] row(Context context, String paper, int id) {
        // Opens its own read-only connection to the file at the app's database path and closes it
        // before returning, so the file must already be there.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                context.getDatabasePath("questions.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Only the id is bound; the table name is joined into the SQL.
        Cursor cursor = db.rawQuery("select * from " + paper + " where _id = ?", new String[]{"" + id});
        cursor.moveToFirst();
        // Holds all seven columns as strings. The tests use column 1 for the question, 2 for the
        // image, 3 to 5 for the options and 6 for the right letter.
        String[] row = new String[7];
        for (int i = 0; i < 7; i++) {
            row[i] = cursor.getString(i);
        }
        cursor.close();
        db.close();
        return row;
    }

    private static Test open(String paper) {
        Intent intent = new Intent().putExtra("paper", paper).putExtra("title", "Test 1")
                .putExtra("totalQuestions", 30).putExtra("correctAnswersRequired", 24);
        return Robolectric.buildActivity(Test.class, intent).setup().get();
    }

    private static TextView view(Test test, int id) {
        return (TextView) test.findViewById(id);
    }

    @org.junit.Test
    public void showsRowsScoresOnceAndFinishesAfterLastQuestion() {
        Test test = open("paper1");
        String[] first = row(test, "paper1", 1);
        assertEquals("Question: 1 of 30", view(test, R.id.textQuestionNo).getText().toString());
        assertEquals(first[1], view(test, R.id.textQuestion).getText().toString());
        // right is 0, 1 or 2, and (right + 1) % 2 then gives 1, 0 or 1. In each case that is a
        // different index, and always one of the first two options.
        int right = "abc".indexOf(first[6]);
        int wrong = (right + 1) % 2;
        assertEquals(first[3 + wrong], view(test, OPTIONS[wrong]).getText().toString());

        // A wrong pick turns red, the right option turns green and all three options are disabled,
        // so a question takes one answer.
        view(test, OPTIONS[wrong]).performClick();
        assertEquals(Color.RED, view(test, OPTIONS[wrong]).getCurrentTextColor());
        assertEquals(Color.GREEN, view(test, OPTIONS[right]).getCurrentTextColor());
        for (int option : OPTIONS) {
            assertFalse(view(test, option).isEnabled());
        }

        // Question 1 was answered wrong and questions 2 to 30 are all answered right, so the
        // expected score is 29.
        for (int id = 2; id <= 30; id++) {
            test.findViewById(R.id.btnNext).performClick();
            String[] row = row(test, "paper1", id);
            assertEquals("Question: " + id + " of 30", view(test, R.id.textQuestionNo).getText().toString());
            assertEquals(row[1], view(test, R.id.textQuestion).getText().toString());
            assertEquals(Color.WHITE, view(test, R.id.textOption1).getCurrentTextColor());
            // A null third option hides its view and a null image column hides the image; an image
            // that is present must load a drawable.
            assertEquals(row[5] == null ? View.GONE : View.VISIBLE, test.findViewById(R.id.textOption3).getVisibility());
            ImageView image = (ImageView) test.findViewById(R.id.imageQuestion);
            assertEquals(row[2] == null ? View.GONE : View.VISIBLE, image.getVisibility());
            if (row[2] != null) {
                assertNotNull(image.getDrawable());
            }
            view(test, OPTIONS["abc".indexOf(row[6])]).performClick();
            assertEquals(Color.GREEN, view(test, OPTIONS["abc".indexOf(row[6])]).getCurrentTextColor());
        }
        // Answering the 30th question starts nothing; only the Next after it opens the result.
        assertNull(shadowOf(test).getNextStartedActivity());
        test.findViewById(R.id.btnNext).performClick();
        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(TestResult.class.getName(), result.getComponent().getClassName());
        assertEquals(29, result.getIntExtra("correctAnswers", -1));
    }

    @org.junit.Test
    public void finishSendsScoreSoFar() {
        Test test = open("paper2");
        // Gives one right answer, then presses Next and Finish, so the result gets 1 plus the
        // totals passed in.
        view(test, OPTIONS["abc".indexOf(row(test, "paper2", 1)[6])]).performClick();
        test.findViewById(R.id.btnNext).performClick();
        test.findViewById(R.id.btnFinishTest).performClick();

        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(TestResult.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("correctAnswers", -1));
        assertEquals(30, result.getIntExtra("totalQuestions", -1));
        assertEquals(24, result.getIntExtra("correctAnswersRequired", -1));
    }

    @org.junit.Test
    public void randomTestDrawsAPaperForEachQuestion() {
        Test test = open("random");
        // Random mode is only checked for non-empty question text across 30 questions.
        for (int id = 1; id <= 30; id++) {
            assertFalse(view(test, R.id.textQuestion).getText().toString().isEmpty());
            test.findViewById(R.id.btnNext).performClick();
        }
    }

    @org.junit.Test
    public void upAndBackAskBeforeLeaving() {
        Test test = open("paper1");

        test.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative closes the dialog and keeps the screen open. Further down, positive on the
        // dialog shown for back finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the dialog button posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(test.isFinishing());

        test.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(test.isFinishing());
    }

    @org.junit.Test
    public void resultShowsInterstitialAndAdManagerLoadsTheNext() {
        open("paper1");
        // Opening the question screen leaves an interstitial in AdManager.
        InterstitialAd ad = AdManager.getAd();
        assertNotNull(ad);
        Intent score = new Intent().putExtra("correctAnswers", 1).putExtra("totalQuestions", 30);

        Robolectric.buildActivity(TestResult.class, score).setup();
        // The first result screen keeps the same ad instance.
        assertSame(ad, AdManager.getAd());

        final boolean[] closed = {false};
        // setAdListener replaces any listener the ad held, so closed tracks this ad alone.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        Robolectric.buildActivity(TestResult.class, score).setup();
        // The second result screen shows the ad, which fires onAdClosed, and AdManager then holds
        // no ad.
        assertTrue(closed[0]);
        assertNull(AdManager.getAd());
    }
}
