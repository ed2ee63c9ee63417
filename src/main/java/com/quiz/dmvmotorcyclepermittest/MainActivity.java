/*
 * Shows the home screen and sends the user on to one of two chooser screens. onCreate inflates the
 * layout and makes the activity itself the click listener of both buttons. Every click then lands
 * in onClick, which picks the screen to start from the clicked view's id.
 */
package com.quiz.dmvmotorcyclepermittest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The app's start: one button opens the practice tests, the other the flashcards.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private Button btnTests, btnFlashcards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnTests = (Button) findViewById(R.id.btnTests);
        btnFlashcards = (Button) findViewById(R.id.btnFlashcards);

        btnTests.setOnClickListener(this);
        btnFlashcards.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // A view with any other id matches no case and starts nothing.
        switch (v.getId()) {
            case R.id.btnTests:
                startActivity(new Intent(getApplicationContext(), TestChoice.class));
                break;
            case R.id.btnFlashcards:
                startActivity(new Intent(getApplicationContext(), FlashCardChoice.class));
                break;
        }
    }
}
