/*
 * Lets the user pick one of twenty fixed flashcard sets or a random set, then opens the Flashcard
 * screen for it. onCreate binds the twenty-one buttons and sends every click to this activity's
 * onClick. onClick maps the pressed button's id to a table name and a screen title. Those two
 * values, plus a fixed count of 30 cards, travel as Intent extras to Flashcard, which reads them
 * in its own onCreate. The action-bar up arrow is handled as a plain back press.
 */
package com.quiz.dmvmotorcyclepermittest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FlashCardChoice extends AppCompatActivity implements View.OnClickListener {

    /**
     * One field per button in the layout. Each is looked up once in onCreate and then used only to
     * register the shared click listener, since onClick tells the buttons apart by view id.
     */
    private Button btnFlashcardsRandom, btnFlashcards1, btnFlashcards2, btnFlashcards3, btnFlashcards4, btnFlashcards5, btnFlashcards6, btnFlashcards7, btnFlashcards8, btnFlashcards9, btnFlashcards10, btnFlashcards11, btnFlashcards12, btnFlashcards13, btnFlashcards14, btnFlashcards15, btnFlashcards16, btnFlashcards17, btnFlashcards18, btnFlashcards19, btnFlashcards20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before the findViewById calls below; otherwise every lookup
        // returns null and the setOnClickListener calls would throw.
        setContentView(R.layout.activity_flashcard_choice);
        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btnFlashcardsRandom = (Button) findViewById(R.id.btnFlashcardsRandom);
        btnFlashcards1 = (Button) findViewById(R.id.btnFlashcards1);
        btnFlashcards2 = (Button) findViewById(R.id.btnFlashcards2);
        btnFlashcards3 = (Button) findViewById(R.id.btnFlashcards3);
        btnFlashcards4 = (Button) findViewById(R.id.btnFlashcards4);
        btnFlashcards5 = (Button) findViewById(R.id.btnFlashcards5);
        btnFlashcards6 = (Button) findViewById(R.id.btnFlashcards6);
        btnFlashcards7 = (Button) findViewById(R.id.btnFlashcards7);
        btnFlashcards8 = (Button) findViewById(R.id.btnFlashcards8);
        btnFlashcards9 = (Button) findViewById(R.id.btnFlashcards9);
        btnFlashcards10 = (Button) findViewById(R.id.btnFlashcards10);
        btnFlashcards11 = (Button) findViewById(R.id.btnFlashcards11);
        btnFlashcards12 = (Button) findViewById(R.id.btnFlashcards12);
        btnFlashcards13 = (Button) findViewById(R.id.btnFlashcards13);
        btnFlashcards14 = (Button) findViewById(R.id.btnFlashcards14);
        btnFlashcards15 = (Button) findViewById(R.id.btnFlashcards15);
        btnFlashcards16 = (Button) findViewById(R.id.btnFlashcards16);
        btnFlashcards17 = (Button) findViewById(R.id.btnFlashcards17);
        btnFlashcards18 = (Button) findViewById(R.id.btnFlashcards18);
        btnFlashcards19 = (Button) findViewById(R.id.btnFlashcards19);
        btnFlashcards20 = (Button) findViewById(R.id.btnFlashcards20);


        // All buttons share this activity as their listener, so adding a button means binding it
        // here and adding a matching case in onClick.
        btnFlashcardsRandom.setOnClickListener(this);
        btnFlashcards1.setOnClickListener(this);
        btnFlashcards2.setOnClickListener(this);
        btnFlashcards3.setOnClickListener(this);
        btnFlashcards4.setOnClickListener(this);
        btnFlashcards5.setOnClickListener(this);
        btnFlashcards6.setOnClickListener(this);
        btnFlashcards7.setOnClickListener(this);
        btnFlashcards8.setOnClickListener(this);
        btnFlashcards9.setOnClickListener(this);
        btnFlashcards10.setOnClickListener(this);
        btnFlashcards11.setOnClickListener(this);
        btnFlashcards12.setOnClickListener(this);
        btnFlashcards13.setOnClickListener(this);
        btnFlashcards14.setOnClickListener(this);
        btnFlashcards15.setOnClickListener(this);
        btnFlashcards16.setOnClickListener(this);
        btnFlashcards17.setOnClickListener(this);
        btnFlashcards18.setOnClickListener(this);
        btnFlashcards19.setOnClickListener(this);
        btnFlashcards20.setOnClickListener(this);

        //**************Advertisement*************************
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra options; the banner view with id adView must exist in
        // this layout or loadAd would be called on null.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Builds the extras for Flashcard from the clicked button. Every registered button has a case,
     * so paper and title are always replaced before the Intent is sent.
     */
    @Override
    public void onClick(View v) {

        String paper = "";
        String title = "";
        Intent intentFlashcardChoice = new Intent();

        // Button numbers do not follow table numbers: button 1 opens table paper6 and button 9
        // opens paper1, for example. Together the twenty numbered cases use each of paper1 to
        // paper20 exactly once, the same range RandomPaperUtility draws from.
        switch (v.getId()) {
            // The literal "random" is not a table; Flashcard checks for it and swaps in a randomly
            // drawn table name each time it loads a card.
            case R.id.btnFlashcardsRandom:
                paper = "random";
                title = "Flashcards (Random)";
                break;
            case R.id.btnFlashcards1:
                paper = "paper6";
                title = "Flashcards 1";
                break;
            case R.id.btnFlashcards2:
                paper = "paper10";
                title = "Flashcards 2";
                break;
            // Sets 3 and 10 (tables paper14 and paper13) carry the Signs label in their titles;
            // Flashcard shows an image for any row whose image column is not null.
            case R.id.btnFlashcards3:
                paper = "paper14";
                title = "Flashcards 3 (Signs)";
                break;
            case R.id.btnFlashcards4:
                paper = "paper2";
                title = "Flashcards 4";
                break;
            case R.id.btnFlashcards5:
                paper = "paper5";
                title = "Flashcards 5";
                break;
            case R.id.btnFlashcards6:
                paper = "paper8";
                title = "Flashcards 6";
                break;
            case R.id.btnFlashcards7:
                paper = "paper4";
                title = "Flashcards 7";
                break;
            case R.id.btnFlashcards8:
                paper = "paper11";
                title = "Flashcards 8";
                break;
            case R.id.btnFlashcards9:
                paper = "paper1";
                title = "Flashcards 9";
                break;
            case R.id.btnFlashcards10:
                paper = "paper13";
                title = "Flashcards 10 (Signs)";
                break;
            case R.id.btnFlashcards11:
                paper = "paper9";
                title = "Flashcards 11";
                break;
            case R.id.btnFlashcards12:
                paper = "paper7";
                title = "Flashcards 12";
                break;
            case R.id.btnFlashcards13:
                paper = "paper12";
                title = "Flashcards 13";
                break;
            case R.id.btnFlashcards14:
                paper = "paper3";
                title = "Flashcards 14";
                break;
            case R.id.btnFlashcards15:
                paper = "paper18";
                title = "Flashcards 15";
                break;
            case R.id.btnFlashcards16:
                paper = "paper15";
                title = "Flashcards 16";
                break;
            case R.id.btnFlashcards17:
                paper = "paper16";
                title = "Flashcards 17";
                break;
            case R.id.btnFlashcards18:
                paper = "paper17";
                title = "Flashcards 18";
                break;
            case R.id.btnFlashcards19:
                paper = "paper20";
                title = "Flashcards 19";
                break;
            case R.id.btnFlashcards20:
                paper = "paper19";
                title = "Flashcards 20";
                break;
        }
        // The extra keys "paper", "title" and "totalQuestions" must match the keys Flashcard
        // reads. The value 30 becomes its upper bound for the card number, so Flashcard fetches
        // rows with _id 1 to 30 from the chosen table.
        intentFlashcardChoice.setClass(getApplicationContext(), Flashcard.class).putExtra("paper", paper).putExtra("title", title).putExtra("totalQuestions", 30);
        startActivity(intentFlashcardChoice);

    }

    /**
     * Only the up arrow is handled, and it behaves exactly like the system back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        // The superclass call still runs after the home case, so the event is passed on rather
        // than reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    //No options menu is inflated
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the framework treat the empty menu as ready to display.
        return true;
    }
}
