/*
 * Checks that the test and flashcard choosers start the right screen with the extras that screen
 * reads, and that the up button closes the test chooser.
 */
package com.quiz.dmvmotorcyclepermittest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {

    @org.junit.Test
    public void testChoiceSendsPaperTitleAndMarks() {
        // setupActivity takes the activity through create, start and resume, so its buttons have
        // listeners by the time they are clicked.
        TestChoice choice = Robolectric.setupActivity(TestChoice.class);

        choice.findViewById(R.id.btnTest1).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call after the random
        // button sees only that click's start.
        Intent intent = shadowOf(choice).getNextStartedActivity();
        assertEquals(Test.class.getName(), intent.getComponent().getClassName());
        assertEquals("paper1", intent.getStringExtra("paper"));
        assertEquals("Test 1", intent.getStringExtra("title"));
        // Test 1 is 30 questions, with 24 correct needed to pass.
        assertEquals(30, intent.getIntExtra("totalQuestions", 0));
        assertEquals(24, intent.getIntExtra("correctAnswersRequired", 0));

        choice.findViewById(R.id.btnRandomTest).performClick();
        assertEquals("random", shadowOf(choice).getNextStartedActivity().getStringExtra("paper"));

        // Up arrives as android.R.id.home, and the chooser must finish on it.
        choice.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(choice.isFinishing());
    }

    @org.junit.Test
    public void flashCardChoiceSendsMappedPaper() {
        FlashCardChoice choice = Robolectric.setupActivity(FlashCardChoice.class);

        choice.findViewById(R.id.btnFlashcards1).performClick();
        Intent intent = shadowOf(choice).getNextStartedActivity();
        assertEquals(Flashcard.class.getName(), intent.getComponent().getClassName());
        // The first flashcard set reads table paper6, not paper1.
        assertEquals("paper6", intent.getStringExtra("paper"));
        assertEquals("Flashcards 1", intent.getStringExtra("title"));
        assertEquals(30, intent.getIntExtra("totalQuestions", 0));
    }
}
