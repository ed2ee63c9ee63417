/*
 * Runs a scored practice test over the rows of one question table and hands the score to
 * TestResult. onCreate reads the table, title, question count and pass mark from the Intent
 * extras, prepares the database and loads question 1 through fillAllFields. Tapping an option
 * calls checkAnswer, which counts a correct pick, colours the right option green and a wrong pick
 * red, then locks all options until Next loads the following question. Next on the last question,
 * or Finish at any time, starts TestResult with the counts. Back and the up arrow both ask for
 * confirmation first.
 */
package com.quiz.dmvmotorcyclepermittest;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quiz.dmvmotorcyclepermittest.ads.AdManager;
import com.quiz.dmvmotorcyclepermittest.database.ExternalDatabaseHelper;

import java.io.IOException;

public class Test extends AppCompatActivity implements View.OnClickListener {

    private Button btnNext, btnFinishTest;
    private TextView textQuestionNo, textQuestion, textOption1, textOption2, textOption3;
    private ImageView imageQuestion;

    /**
     * Doubles as the row _id queried in fillAllFields, so it runs from 1 to totalQuestions.
     */
    private int currentQuestion = 1; //Values start with 1 (not 0)!
    private int totalQuestions;
    /**
     * Incremented only in checkAnswer; a question skipped with Next, without tapping an option,
     * adds nothing.
     */
    private int correctAnswers = 0;
    /**
     * Not used in scoring here; it is only forwarded to TestResult.
     */
    private int correctAnswersRequired;

    private String paper = "";
    private String title = "";
    private String tableName = "";
    private String imageFileName = "";
    /**
     * The letter "a", "b" or "c" of the last tapped option, compared against answer from column 6.
     */
    private String clickedOption = "";
    private String answer = "";

    private Intent intentPermitResult;

    //Database specific
    private SQLiteDatabase databaseOperations;
    private ExternalDatabaseHelper externalDatabaseHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        paper = getIntent().getExtras().getString("paper");
        title = getIntent().getExtras().getString("title");
        totalQuestions = getIntent().getExtras().getInt("totalQuestions");
        correctAnswersRequired = getIntent().getExtras().getInt("correctAnswersRequired");

        tableName = paper;

        setTitle(title);


        // One Intent is built once and reused by both the Next and Finish paths, which set the
        // same class and extras on it.
        intentPermitResult = new Intent();

        textQuestionNo = (TextView) findViewById(R.id.textQuestionNo);
        textQuestion = (TextView) findViewById(R.id.textQuestion);
        imageQuestion = (ImageView) findViewById(R.id.imageQuestion);
        textOption1 = (TextView) findViewById(R.id.textOption1);
        textOption2 = (TextView) findViewById(R.id.textOption2);
        textOption3 = (TextView) findViewById(R.id.textOption3);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnFinishTest = (Button) findViewById(R.id.btnFinishTest);

        textOption1.setOnClickListener(this);
        textOption2.setOnClickListener(this);
        textOption3.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnFinishTest.setOnClickListener(this);

        externalDatabaseHelper = new ExternalDatabaseHelper(this);
        try {
            externalDatabaseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fillAllFields();
        //************************************************************
        //Generate Ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Created with the interstitial unit id from resources; the instance is not kept in a
        // field.
        new AdManager(Test.this, getResources().getString(R.string.interstitial_ad_unit_id));
    }

    private void fillAllFields() {
        //Random paper choice
        RandomPaperUtility randomPaperUtility = new RandomPaperUtility();
        // Resets the colours, re-enables the options locked by checkAnswer and unhides option 3,
        // so nothing from the previous question carries over.
        textOption1.setTextColor(Color.WHITE);
        textOption2.setTextColor(Color.WHITE);
        textOption3.setTextColor(Color.WHITE);
        textOption1.setEnabled(true);
        textOption2.setEnabled(true);
        textOption3.setEnabled(true);
        textOption3.setVisibility(View.VISIBLE);

        // In random mode a new table is drawn for every question, so one test can mix rows from
        // several tables.
        if (paper.equals("random")) {
            tableName = randomPaperUtility.getPaper();
        }
        Cursor cursor = null;
        try {

            databaseOperations = externalDatabaseHelper.openDataBase();

            cursor = databaseOperations.rawQuery(
                    "select * from " + tableName
                            + " where _id =" + currentQuestion, null);
            // Same column layout as Flashcard: 1 is the question, 2 the image name or null, 3 to 5
            // the options, and 6 the correct letter.
            cursor.moveToFirst();


            textQuestionNo.setText("Question: " + currentQuestion + " of " + totalQuestions);
            textQuestion.setText(cursor.getString(1));

            imageFileName = cursor.getString(2);

            if (imageFileName != null) {
                imageQuestion.setVisibility(View.VISIBLE);

                loadImage(imageFileName.toLowerCase());
            } else {
                imageQuestion.setVisibility(View.GONE);

            }

            textOption1.setText(cursor.getString(3));
            textOption2.setText(cursor.getString(4));

            // A null fifth column marks a two-option question; option 3 is hidden so it cannot be
            // tapped.
            if (cursor.getString(5) == null) {
                textOption3.setVisibility(View.GONE);
            } else {
                textOption3.setText(cursor.getString(5));
                textOption3.setVisibility(View.VISIBLE);
            }
            answer = cursor.getString(6);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Because the database is closed after each question, it is reopened on every
            // fillAllFields call.
            externalDatabaseHelper.close();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.textOption1:
                clickedOption = "a";
                checkAnswer();
                break;
            case R.id.textOption2:
                clickedOption = "b";
                checkAnswer();
                break;
            case R.id.textOption3:
                clickedOption = "c";
                checkAnswer();
                break;
            case R.id.btnNext:
                // Below the last question, Next just advances; when currentQuestion equals
                // totalQuestions it ends the test instead. With 30 questions, Next on question 29
                // loads question 30, and Next on question 30 opens TestResult.
                if (currentQuestion < totalQuestions) {
                    currentQuestion = currentQuestion + 1;
                    fillAllFields();
                } else if (currentQuestion == totalQuestions) {
                    intentPermitResult.setClass(getApplicationContext(), TestResult.class).putExtra("correctAnswers", correctAnswers).putExtra("totalQuestions", totalQuestions).putExtra("correctAnswersRequired", correctAnswersRequired);
                    startActivity(intentPermitResult);
                }
                break;
            case R.id.btnFinishTest:
                // Finishing early passes the count so far alongside the full totalQuestions, for
                // example 12 correct after 15 answered.
                intentPermitResult.setClass(getApplicationContext(), TestResult.class).putExtra("correctAnswers", correctAnswers).putExtra("totalQuestions", totalQuestions).putExtra("correctAnswersRequired", correctAnswersRequired);
                startActivity(intentPermitResult);
                break;
        }

    }


    private void checkAnswer() {

        // The option named by answer turns green in both branches; on a wrong pick the chosen
        // option also turns red, so the user sees both.
        if (clickedOption.equals(answer)) {
            correctAnswers = correctAnswers + 1;
            if (answer.equals("a")) {
                textOption1.setTextColor(Color.GREEN);
            } else if (answer.equals("b")) {
                textOption2.setTextColor(Color.GREEN);
            } else if (answer.equals("c")) {
                textOption3.setTextColor(Color.GREEN);
            }

        } else {
            if (answer.equals("a")) {
                textOption1.setTextColor(Color.GREEN);
            } else if (answer.equals("b")) {
                textOption2.setTextColor(Color.GREEN);
            } else if (answer.equals("c")) {
                textOption3.setTextColor(Color.GREEN);
            }


            if (clickedOption.equals("a")) {
                textOption1.setTextColor(Color.RED);

            } else if (clickedOption.equals("b")) {
                textOption2.setTextColor(Color.RED);
            } else if (clickedOption.equals("c")) {
                textOption3.setTextColor(Color.RED);
            }

        }
        // Disabling all three options means only the first tap on a question can change
        // correctAnswers.
        textOption1.setEnabled(false);
        textOption2.setEnabled(false);
        textOption3.setEnabled(false);
    }


    //Method responsible for loading a drawable resource. The resource is loaded from a string that has the same name as the drawable resource.
    //The string value is read from the database.
    void loadImage(String tempImageFileName) {
        String uri = "drawable/" + tempImageFileName;
        // Resolves "drawable/name" against this app's package; fillAllFields passes the name
        // lower-cased to match Android resource naming.
        int imageResource = getResources().getIdentifier(uri, null, getPackageName());
        imageQuestion = (ImageView) findViewById(R.id.imageQuestion);
        Drawable res = getResources().getDrawable(imageResource);
        imageQuestion.setImageDrawable(res);
    }

    //*** ActionBar Section ***
    //This override method handles what happens when the back (<) button is pressed
    @Override
    public void onBackPressed() {
        // Every back press goes through the confirmation dialog, including the up arrow, which
        // onOptionsItemSelected routes here.
        exitTest();
    }


    private void exitTest() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit Test");
        builder.setMessage("Do you want to Exit the Test?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        // Calls the superclass handler directly, since calling this class's
                        // onBackPressed would just open the dialog again.
                        Test.super.onBackPressed();
                    }
                });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.create();
        // show() itself creates and displays the dialog.
        builder.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;


        }

        // After the home case, the event still reaches the superclass.
        return super.onOptionsItemSelected(item);
    }

    //No options menu is inflated
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

}
