/*
 * Starts the home screen through a launcher intent and checks that each of its buttons starts its
 * chooser screen.
 */
package com.quiz.dmvmotorcyclepermittest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @org.junit.Test
    public void launcherOpensTestChoiceAndFlashCardChoice() {
        // The intent names the activity explicitly by package and class name.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.quiz.dmvmotorcyclepermittest",
                        "com.quiz.dmvmotorcyclepermittest.MainActivity"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // Each click's intent is read right after the click, so the second read sees only the
        // flashcards start.
        main.findViewById(R.id.btnTests).performClick();
        assertEquals(TestChoice.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnFlashcards).performClick();
        assertEquals(FlashCardChoice.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
