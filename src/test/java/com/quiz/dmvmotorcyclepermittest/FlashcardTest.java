/*
 * Drives the flashcard screen through the hidden answer and its reveal, the bounds of Previous and
 * Next, the up button and the random mode.
 */
package com.quiz.dmvmotorcyclepermittest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FlashcardTest {

    /**
     * Builds the screen with the extras the chooser sends; setup runs it through to resume.
     */
    private static Flashcard open(String paper) {
        Intent intent = new Intent().putExtra("paper", paper).putExtra("title", "Flashcards 1")
                .putExtra("totalQuestions", 30);
        return Robolectric.buildActivity(Flashcard.class, intent).setup().get();
    }

    private static String text(Flashcard card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @org.junit.Test
    public void revealsRightOptionAndStaysWithinOneToThirty() {
        Flashcard card = open("paper6");
        assertEquals("Flashcard: 1 of 30", text(card, R.id.textQuestionNo));
        assertEquals(View.GONE, card.findViewById(R.id.textAnswer).getVisibility());

        card.findViewById(R.id.btnRevealAnswer).performClick();
        // Reads the expected row straight from the copied database rather than through the app.
        String[] row = TestScreenTest.row(card, "paper6", 1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.textAnswer).getVisibility());
        // Column 6 holds the right option's letter and columns 3 to 5 hold the option texts. A
        // letter b gives index 1, so the expected text is row[4].
        assertEquals(row[3 + "abc".indexOf(row[6])], text(card, R.id.textAnswer));

        // Previous on the first card stays at card 1 and returns the card to its unrevealed state.
        card.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Flashcard: 1 of 30", text(card, R.id.textQuestionNo));
        assertEquals(View.GONE, card.findViewById(R.id.textAnswer).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.btnRevealAnswer).getVisibility());

        // Thirty clicks from card 1 would pass card 30, so the label stopping at 30 of 30 shows
        // that Next holds at the last card.
        for (int i = 0; i < 30; i++) {
            card.findViewById(R.id.btnNext).performClick();
        }
        assertEquals("Flashcard: 30 of 30", text(card, R.id.textQuestionNo));
        assertEquals(TestScreenTest.row(card, "paper6", 30)[1], text(card, R.id.textQuestion));

        card.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(card.isFinishing());
    }

    @org.junit.Test
    public void randomFlashcardsDrawAPaperForEachCard() {
        Flashcard card = open("random");
        // Random mode is only checked for non-empty question text on each of the 30 cards.
        for (int i = 1; i <= 30; i++) {
            assertFalse(text(card, R.id.textQuestion).isEmpty());
            card.findViewById(R.id.btnNext).performClick();
        }
    }
}
