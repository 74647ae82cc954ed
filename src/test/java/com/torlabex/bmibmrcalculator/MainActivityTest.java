/*
 * Drives MainActivity under Robolectric the way a user does: it fills the four text fields, picks
 * spinner items through their drop-down lists and clicks buttons, then reads back view texts,
 * colours, visibility, saved preferences and the reference-table adapter. Expected numbers come
 * from worked inputs, mainly 30 years, 5 ft 10 in and 70 kg. Some tests call start() twice so that
 * the second activity reads what the first saved in its preferences. The interstitial test
 * inspects the ad objects the activity holds to count how often an ad is shown.
 */
package com.torlabex.bmibmrcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import c.b.b.a.e.a.nk2;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views, saved inputs and
     * ad request are ready before any assertion.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Picks an item as a tap in the spinner's drop-down does; the drop-down hides the selected item. */
    private static void select(MainActivity activity, int spinnerId, int index) {
        // MaterialSpinner leaves the current item out of its list, so every item after it moves up
        // one place: with item 0 selected, picking index 1 clicks list position 0, while picking
        // index 0 with item 1 selected clicks position 0.
        MaterialSpinner spinner = activity.findViewById(spinnerId);
        spinner.getListView().performItemClick(null, index > spinner.getSelectedIndex() ? index - 1 : index, 0);
    }

    /**
     * Sets all four fields each time, so an empty string clears a value left over from an earlier
     * step.
     */
    private static void fill(MainActivity activity, String age, String height, String inch, String weight) {
        activity.ageInput.setText(age);
        activity.heightInput.setText(height);
        activity.inchInput.setText(inch);
        activity.weightInput.setText(weight);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** 30 years, 5 ft 10 in (177.8 cm), 70 kg, male. */
    private static MainActivity calculated() {
        // 5 ft 10 in is 60 + 10 = 70 in, that is 152.4 + 25.4 = 177.8 cm.
        MainActivity activity = start();
        fill(activity, "30", "5", "10", "70");
        activity.calculateButton.performClick();
        return activity;
    }

    @Test
    public void startShowsTheFormWithHintsAndHidesTheResults() {
        MainActivity activity = start();
        assertEquals("Enter Age!", activity.ageInput.getHint().toString());
        assertEquals("Feet", activity.heightInput.getHint().toString());
        assertEquals("Inch", activity.inchInput.getHint().toString());
        assertEquals("Enter Weight!", activity.weightInput.getHint().toString());
        // Progress 500 is the slider's zero point; the slider tests measure changes from it.
        assertEquals(500, activity.weightSeekBar.getProgress());
        assertEquals("0", text(activity.weightChangeView));
        assertFalse(activity.weightChangeView.isEnabled());
        assertEquals(View.VISIBLE, activity.inputLayout.getVisibility());
        assertEquals(View.GONE, activity.resultLayout.getVisibility());
        assertEquals(View.GONE, activity.detailsLayout.getVisibility());
    }

    @Test
    public void heightUnitSwitchesTheInchField() {
        MainActivity activity = start();
        select(activity, R.id.spinner1, 1);
        assertEquals("Centimeter", activity.heightInput.getHint().toString());
        assertEquals(View.GONE, activity.inchInput.getVisibility());
        select(activity, R.id.spinner1, 0);
        assertEquals("Feet", activity.heightInput.getHint().toString());
        assertEquals(View.VISIBLE, activity.inchInput.getVisibility());
    }

    @Test
    public void calculateStopsAtTheFirstEmptyField() {
        // The fields are checked in the order age, height, inch, weight, and only the first
        // failing one gets an error, so each later field is still null.
        MainActivity activity = start();
        activity.calculateButton.performClick();
        assertEquals("Age Required!", activity.ageInput.getError().toString());
        assertNull(activity.heightInput.getError());

        fill(activity, "30", "", "", "");
        activity.calculateButton.performClick();
        assertEquals("Height Required!", activity.heightInput.getError().toString());
        assertNull(activity.inchInput.getError());

        fill(activity, "30", "5", "", "");
        activity.calculateButton.performClick();
        assertEquals("Required!", activity.inchInput.getError().toString());
        assertNull(activity.weightInput.getError());

        fill(activity, "30", "5", "10", "");
        activity.calculateButton.performClick();
        assertEquals("Weight Required!", activity.weightInput.getError().toString());
        assertEquals(View.VISIBLE, activity.inputLayout.getVisibility());
        // Nothing is stored under the age key while validation fails.
        assertFalse(activity.prefs.contains("rt"));

        // A zero height is rejected like an empty one.
        fill(activity, "30", "0", "0", "70");
        activity.calculateButton.performClick();
        assertEquals("Height Required!", activity.heightInput.getError().toString());
        assertEquals(View.VISIBLE, activity.inputLayout.getVisibility());

        // In centimetres the hidden inch field is not required.
        select(activity, R.id.spinner1, 1);
        fill(activity, "30", "170", "", "70");
        activity.calculateButton.performClick();
        assertEquals(View.GONE, activity.inputLayout.getVisibility());
    }

    @Test
    public void calculateShowsTheResultsAndSavesTheInputs() {
        MainActivity activity = calculated();
        assertEquals(View.GONE, activity.inputLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.detailsLayout.getVisibility());
        // 70 / 1.778² is about 22.14, so the expected 22.2 shows the value rounded up to one
        // decimal.
        assertEquals("22.2", text(activity.bmiView));
        assertEquals("NORMAL", text(activity.bmiCategoryView));
        assertEquals(Color.GREEN, activity.bmiCategoryView.getCurrentTextColor());
        // Male BMR: 10 × 70 + 6.25 × 177.8 − 5 × 30 + 5 = 1666.25, shown as 1666.3; the default
        // activity factor 1.2 gives 1999.5, and the target starts equal to it.
        assertEquals("1666.3 kcal", text(activity.bmrView));
        assertEquals("1999.5 kcal", text(activity.tdeeView));
        assertEquals("1999.5 kcal", text(activity.targetCaloriesView));
        // The inputs are kept as the typed strings under rt, oiy, oiyy and uuuuu, plus an int
        // under yyy that is 0 with the default selections.
        assertEquals("30", activity.prefs.getString("rt", null));
        assertEquals("5", activity.prefs.getString("oiy", null));
        assertEquals("10", activity.prefs.getString("oiyy", null));
        assertEquals("70", activity.prefs.getString("uuuuu", null));
        assertEquals(0, activity.prefs.getInt("yyy", -1));
    }

    @Test
    public void referenceTableHighlightsTheUsersRowInItsBracket() {
        MainActivity activity = calculated();
        ListView list = activity.findViewById(R.id.listView);
        ListAdapter rows = list.getAdapter();
        // Twelve rows in all, and the user's BMI of 22.2 sits at row 4 among the references.
        assertEquals(12, rows.getCount());
        View own = rows.getView(4, null, list);
        assertEquals("70 kg", text(own.findViewById(R.id.textView22)));
        assertEquals("0 kg", text(own.findViewById(R.id.textView23)));
        // A bitmap background marks only the user's own row; the row above it has none.
        assertTrue(own.findViewById(R.id.textView29).getBackground() instanceof BitmapDrawable);
        assertNull(rows.getView(3, null, list).findViewById(R.id.textView29).getBackground());
        // Row, BMI, category and colour.
        Object[][] cases = {
                {0, "15.0", "Underweight", Color.BLACK},
                {4, "22.2", "Normal", Color.parseColor("#317E51")},
                {6, "28.0", "Overweight", Color.BLUE},
                {8, "32.0", "OBESE", Color.MAGENTA},
                {11, "40.0", "Extremely Obese", Color.RED},
        };
        for (Object[] c : cases) {
            View row = rows.getView((Integer) c[0], null, list);
            assertEquals(c[1], text(row.findViewById(R.id.textView19)));
            TextView category = row.findViewById(R.id.textView29);
            assertEquals(c[2], text(category));
            assertEquals(c[3], category.getCurrentTextColor());
        }

        // A comma-decimal locale still reads its own BMI text back.
        Locale.setDefault(Locale.GERMANY);
        activity = calculated();
        list = activity.findViewById(R.id.listView);
        assertEquals("Normal", text(list.getAdapter().getView(4, null, list).findViewById(R.id.textView29)));
    }

    @Test
    public void usersRowGoesFirstOrLastOutsideTheReferences() {
        MainActivity activity = start();
        select(activity, R.id.spinner1, 1);
        // At 100 cm the BMI equals the weight, so 14 is below the lowest reference of 15.0 and the
        // user's row comes first; its bmi text is the plain 14.
        fill(activity, "30", "100", "", "14");
        activity.calculateButton.performClick();
        ListView list = activity.findViewById(R.id.listView);
        assertEquals("14", ((app.data.model.BmiRow) list.getAdapter().getItem(0)).bmi);

        activity.onBackPressed();
        fill(activity, "30", "100", "", "45");
        activity.calculateButton.performClick();
        list = activity.findViewById(R.id.listView);
        assertEquals(12, list.getAdapter().getCount());
        // A BMI of 45 lies above the top reference of 40.0, so the user's row is last at index 11
        // and the count stays 12.
        assertEquals("45", ((app.data.model.BmiRow) list.getAdapter().getItem(11)).bmi);
    }

    @Test
    public void bmiCategoryFollowsItsBands() {
        MainActivity activity = start();
        select(activity, R.id.spinner1, 1);
        // At 100 cm the BMI equals the weight in kg.
        String[][] cases = {
                {"18", "UNDERWEIGHT", String.valueOf(Color.YELLOW)},
                {"27", "OVERWEIGHT", String.valueOf(Color.parseColor("#e34234"))},
                {"32", "OBESE", String.valueOf(Color.parseColor("#473922"))},
                {"36", "EXTREMELY OBESE", String.valueOf(Color.RED)},
        };
        for (String[] c : cases) {
            fill(activity, "30", "100", "", c[0]);
            activity.calculateButton.performClick();
            assertEquals(c[1], text(activity.bmiCategoryView));
            assertEquals(Integer.parseInt(c[2]), activity.bmiCategoryView.getCurrentTextColor());
            // Back returns to the form before the next case, so each case starts from a fresh
            // calculation.
            activity.onBackPressed();
        }
    }

    @Test
    public void activityLevelChangesTheTdeeOnlyAfterAResult() {
        MainActivity activity = start();
        // Without a result the activity level has nothing to multiply, so the TDEE text stays
        // empty.
        select(activity, R.id.spinner3, 1);
        assertEquals("", text(activity.tdeeView));

        fill(activity, "30", "5", "10", "70");
        activity.calculateButton.performClick();
        // 1666.25 × 1.375 = 2291.09 for index 1 and 1666.25 × 1.9 = 3165.875 for index 4, each
        // shown with one decimal.
        assertEquals("2291.1 kcal", text(activity.tdeeView));
        select(activity, R.id.spinner3, 4);
        assertEquals("3165.9 kcal", text(activity.tdeeView));
    }

    @Test
    public void sliderShowsTheSignedChangeInItsUnit() {
        MainActivity activity = calculated();
        // In kilograms 250 steps make 1 kg, so 125 steps below 500 is −0.5 kg.
        activity.weightSeekBar.setProgress(375);
        assertEquals("-0.5 kg", text(activity.weightChangeView));
        select(activity, R.id.spinner4, 1);
        // Changing the unit puts the slider back to 500, and the sign is kept even at zero.
        assertEquals("+0 g", text(activity.weightChangeView));
        assertEquals(500, activity.weightSeekBar.getProgress());
        activity.weightSeekBar.setProgress(250);
        // In grams 250 steps are 1000 g; in pounds 500 steps above the middle are +5 lb, that is
        // 100 steps per pound.
        assertEquals("-1000 g", text(activity.weightChangeView));
        select(activity, R.id.spinner4, 2);
        activity.weightSeekBar.setProgress(1000);
        assertEquals("+5 lb", text(activity.weightChangeView));
    }

    @Test
    public void targetAddsFiveHundredKcalPerPoundPerWeek() {
        MainActivity activity = calculated();
        activity.weightSeekBar.setProgress(625);
        activity.targetButton.performClick();
        // Progress 625 is +0.5 kg, about 1.102 lb, so 500 kcal per pound adds about 551.2 to
        // 1999.5.
        assertEquals("2550.7 kcal", text(activity.targetCaloriesView));

        select(activity, R.id.spinner4, 1);
        activity.weightSeekBar.setProgress(250);
        activity.targetButton.performClick();
        // Progress 250 in grams is −1 kg, about −2.205 lb, which takes about 1102.3 kcal off
        // 1999.5.
        assertEquals("897.2 kcal", text(activity.targetCaloriesView));

        select(activity, R.id.spinner4, 2);
        activity.weightSeekBar.setProgress(600);
        activity.targetButton.performClick();
        // Progress 600 in pounds is +1 lb, so exactly 500 kcal more.
        assertEquals("2499.5 kcal", text(activity.targetCaloriesView));

        // A comma-decimal locale still reads the slider text back.
        Locale.setDefault(Locale.GERMANY);
        activity = calculated();
        activity.weightSeekBar.setProgress(625);
        activity.targetButton.performClick();
        // The slider text uses a comma here, and the same target shows that it is parsed back in
        // the locale it was written in.
        assertEquals("2550.7 kcal", text(activity.targetCaloriesView));
    }

    @Test
    public void savedInputsComeBackOnTheNextStart() {
        // Only the saved preferences link the two activities; the first one is not used after its
        // calculation.
        calculated();
        MainActivity next = start();
        assertEquals("30", text(next.ageInput));
        assertEquals("5", text(next.heightInput));
        assertEquals("10", text(next.inchInput));
        assertEquals("70", text(next.weightInput));
    }

    @Test
    public void restoredSelectionsDriveTheCalculation() {
        MainActivity first = start();
        // spinner index 1 is female, spinner1 index 1 centimetres and spinner2 index 1 pounds, and
        // all three are restored with the inputs.
        select(first, R.id.spinner, 1);
        select(first, R.id.spinner1, 1);
        select(first, R.id.spinner2, 1);
        fill(first, "30", "170", "", "154");
        first.calculateButton.performClick();

        MainActivity next = start();
        assertEquals("Centimeter", next.heightInput.getHint().toString());
        next.calculateButton.performClick();
        // The restored centimetre unit keeps the empty inch field from being required.
        assertNull(next.inchInput.getError());
        // 154 lb = 69.85 kg at 1.70 m; female: 10 * 69.85 - 161 + 6.25 * 170 - 5 * 30.
        assertEquals("24.2", text(next.bmiView));
        // 154 lb is about 69.854 kg, so the BMR is about 1450.04, and the expected 1450.1 again
        // shows rounding up to one decimal.
        assertEquals("1450.1 kcal", text(next.bmrView));
    }

    @Test
    public void backReturnsToTheFormThenAsksBeforeExiting() {
        MainActivity activity = calculated();
        // The first back only swaps the results for the form and does not finish the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.inputLayout.getVisibility());
        assertEquals(View.GONE, activity.resultLayout.getVisibility());
        assertEquals(View.GONE, activity.detailsLayout.getVisibility());

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sure to Exit app?", text(dialog.findViewById(android.R.id.message)));
        // The dialog cannot be cancelled, so it only closes through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's effect runs through the main looper, which must be idled before dismissal
        // or finishing can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("YES", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsOnOddPressesAndReloadsWhenClosed() {
        MainActivity activity = start();
        // At start one ad is already loaded and ready.
        nk2 firstAd = activity.interstitialAd.a.e;
        activity.calculateButton.performClick();
        // Showing an ad clears its ready flag; closing it makes the activity request a new, ready
        // ad object.
        assertFalse(firstAd.ready);
        nk2 secondAd = activity.interstitialAd.a.e;
        assertNotSame(firstAd, secondAd);
        assertTrue(secondAd.ready);

        activity.calculateButton.performClick();
        // The second press does not show an ad, so the loaded one stays ready; the third press
        // shows it again and a fresh ad replaces it.
        assertTrue(secondAd.ready);
        activity.calculateButton.performClick();
        assertFalse(secondAd.ready);
        assertTrue(activity.interstitialAd.a.e.ready);
    }
}
