/*
 * Checks that the helper copies the bundled question database, that each paper table is complete,
 * and that an existing copy is left as it is.
 */
package com.quiz.dmvmotorcyclepermittest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quiz.dmvmotorcyclepermittest.database.ExternalDatabaseHelper;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class ExternalDatabaseHelperTest {

    @org.junit.Test
    public void copiesAssetOnceAndReadsAllPapers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File copy = context.getDatabasePath("questions.db");
        ExternalDatabaseHelper helper = new ExternalDatabaseHelper(context);

        helper.createDataBase();
        assertTrue(copy.exists());
        SQLiteDatabase db = helper.openDataBase();
        // Tables paper1 to paper20 must each hold 30 rows with ids 1 to 30. The three numbers go
        // into one string, so a failure shows them all, labelled by its table.
        for (int paper = 1; paper <= 20; paper++) {
            Cursor cursor = db.rawQuery("select count(*), min(_id), max(_id) from paper" + paper, null);
            cursor.moveToFirst();
            assertEquals("paper" + paper, "30 1 30",
                    cursor.getInt(0) + " " + cursor.getInt(1) + " " + cursor.getInt(2));
            cursor.close();
        }
        helper.close();

        // Overwrites the copy with 4 bytes. A second createDataBase that copied again would change
        // the length, so a length of 4 proves the existing file is kept.
        FileWriter writer = new FileWriter(copy);
        writer.write("kept");
        writer.close();
        helper.createDataBase();
        assertEquals(4, copy.length());
    }
}
