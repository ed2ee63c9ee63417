/*
 * Shows one flashcard at a time from a table of the question database and lets the user step
 * through the table. onCreate reads the table name, title and card count from the Intent extras,
 * prepares the database through ExternalDatabaseHelper, then calls fillAllFields for card 1.
 * fillAllFields opens the database, reads the row whose _id equals currentQuestion, fills in the
 * question, optional image and answer text, and closes the database again. onClick either reveals
 * the stored answer or moves the card number within 1 to totalQuestions and refills the screen.
 */
package com.quiz.dmvmotorcyclepermittest;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quiz.dmvmotorcyclepermittest.database.ExternalDatabaseHelper;

import java.io.IOException;

public class Flashcard extends AppCompatActivity implements View.OnClickListener {

    private Button btnPrevious, btnNext, btnRevealAnswer;
    private TextView textQuestionNo, textQuestion, textAnswer;
    private ImageView imageQuestion;

    /**
     * Used directly as the _id in the query, so it must stay between 1 and totalQuestions; the
     * bounds checks in onClick keep it there.
     */
    private int currentQuestion = 1; //Values start with 1 (not 0)!
    private int totalQuestions;
    private String paper = "";
    private String title = "";
    /**
     * Starts equal to paper. In random mode fillAllFields overwrites it on every card, so
     * consecutive cards can come from different tables.
     */
    private String tableName = "";
    private String imageFileName = "";
    private String answer = "";
    /**
     * Text of the correct option for the current card; fillAllFields computes it, and it is shown
     * only when the reveal button is pressed.
     */
    private String answerText = "";

    //Database specific
    private SQLiteDatabase databaseOperations;
    private ExternalDatabaseHelper externalDatabaseHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flashcard);

        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        paper = getIntent().getExtras().getString("paper");
        title = getIntent().getExtras().getString("title");
        totalQuestions = getIntent().getExtras().getInt("totalQuestions");

        tableName = paper;

        setTitle(title);

        textQuestionNo = (TextView) findViewById(R.id.textQuestionNo);
        textQuestion = (TextView) findViewById(R.id.textQuestion);
        imageQuestion = (ImageView) findViewById(R.id.imageQuestion);
        btnRevealAnswer = (Button) findViewById(R.id.btnRevealAnswer);
        textAnswer = (TextView) findViewById(R.id.textAnswer);
        btnPrevious = (Button) findViewById(R.id.btnPrevious);
        btnNext = (Button) findViewById(R.id.btnNext);

        btnRevealAnswer.setOnClickListener(this);
        textAnswer.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
        btnNext.setOnClickListener(this);


        externalDatabaseHelper = new ExternalDatabaseHelper(this);
        // An IOException here is only printed; fillAllFields runs regardless and opens the
        // database itself.
        try {
            externalDatabaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fillAllFields();

        btnRevealAnswer.setVisibility(View.VISIBLE);
        textAnswer.setVisibility(View.GONE);

        //Advertisement
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void fillAllFields() {
        //Random paper choice
        RandomPaperUtility randomPaperUtility = new RandomPaperUtility();
        // With paper "random", a table from paper1 to paper20 is drawn anew on every call, not
        // once per session.
        if (paper.equals("random")) {
            tableName = randomPaperUtility.getPaper();
        }

        Cursor cursor = null;
        try {

            databaseOperations = externalDatabaseHelper.openDataBase();

            // The table name and id are concatenated into the SQL, so tableName must name an
            // existing table and currentQuestion an existing _id. moveToFirst then positions the
            // cursor on that single row.
            cursor = databaseOperations.rawQuery(
                    "select * from " + tableName
                            + " where _id =" + currentQuestion, null);
            cursor.moveToFirst();


            textQuestionNo.setText("Flashcard: " + currentQuestion + " of " + totalQuestions);
            // Column layout as read here: 1 is the question, 2 the image name or null, 3 to 5 the
            // options a to c, and 6 the correct letter.
            textQuestion.setText(cursor.getString(1));

            imageFileName = cursor.getString(2);

            if (imageFileName != null) {
                imageQuestion.setVisibility(View.VISIBLE);

                // Lower-cased because Android drawable resource names are lower-case, so a stored
                // name such as "Stop" resolves to drawable/stop.
                loadImage(imageFileName.toLowerCase());
            } else {
                imageQuestion.setVisibility(View.GONE);

            }

            answer = cursor.getString(6);

            // The letter picks the option column: "a" reads column 3, "b" column 4 and "c" column
            // 5. An answer of "b", for example, shows the second option's text.
            if (answer.equals("a")) {

                answerText = cursor.getString(3);
            } else if (answer.equals("b")) {
                answerText = cursor.getString(4);
            } else if (answer.equals("c")) {

                answerText = cursor.getString(5);
            }


        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The helper is closed after every card, so each card opens the database afresh; the
            // finally block runs even if a read throws.
            externalDatabaseHelper.close();

        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnRevealAnswer:
                btnRevealAnswer.setVisibility(View.GONE);
                textAnswer.setVisibility(View.VISIBLE);
                textAnswer.setText(answerText);

                break;

            case R.id.btnPrevious:
                // At card 1, Previous leaves the card unchanged but still hides a revealed answer.
                if (currentQuestion > 1) {
                    currentQuestion = currentQuestion - 1;
                    fillAllFields();
                }
                btnRevealAnswer.setVisibility(View.VISIBLE);
                textAnswer.setVisibility(View.GONE);
                break;

            case R.id.btnNext:
                // Likewise, Next stops at totalQuestions, which is 30 when the screen is launched
                // from FlashCardChoice.
                if (currentQuestion < totalQuestions) {
                    currentQuestion = currentQuestion + 1;
                    fillAllFields();
                }
                btnRevealAnswer.setVisibility(View.VISIBLE);
                textAnswer.setVisibility(View.GONE);
                break;

        }

    }


    //Method responsible for loading a drawable resource. The resource is loaded from a string that has the same name as the drawable resource.
    //The string value is read from the database.
    void loadImage(String tempImageFileName) {
        // getIdentifier resolves the "drawable/name" form against this app's package and returns
        // the matching resource id.
        String uri = "drawable/" + tempImageFileName;
        int imageResource = getResources().getIdentifier(uri, null, getPackageName());
        imageQuestion = (ImageView) findViewById(R.id.imageQuestion);
        Drawable res = getResources().getDrawable(imageResource);
        imageQuestion.setImageDrawable(res);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;


        }

        return super.onOptionsItemSelected(item);
    }

    //No options menu is inflated
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

}
