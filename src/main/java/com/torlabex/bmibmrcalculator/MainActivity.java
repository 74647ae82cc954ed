/*
 * Reads age, gender, height, weight and activity level, then computes BMI, a basal metabolic rate
 * (BMR), a daily energy figure (TDEE) and a calorie target for a chosen weekly weight change.
 * onCreate wires the views, spinners, seek bar and two buttons, and refills the inputs saved by
 * the previous calculation. The calculate button validates and saves the inputs, converts them to
 * kilograms and metres, then fills the BMI category, a ResultAdapter list of reference BMI rows,
 * and the BMR and TDEE texts. The activity spinner and the target button reuse the bmr and tdee
 * fields, so they always reflect the latest calculation and read 0 before the first one. The Back
 * key returns from the results to the input form, or asks before closing the screen.
 */
package com.torlabex.bmibmrcalculator;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.data.model.BmiRow;

import c.b.b.a.a.e;
import c.b.b.a.a.l;
import c.b.b.a.a.x.c_2;
import c.b.b.a.e.a.bb;
import c.b.b.a.e.a.d0;
import c.b.b.a.e.a.fm2;
import c.b.b.a.e.a.hb;
import c.b.b.a.e.a.hm2;
import c.b.b.a.e.a.im2;
import c.b.b.a.e.a.km2;
import c.b.b.a.e.a.nk2;
import c.b.b.a.e.a.qk;
import c.b.b.a.e.a.xj2;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Its fields hold state shared by the listeners built in onCreate: spinner indices, the parsed
 * inputs, and the last computed bmr and tdee.
 */
public class MainActivity extends AppCompatActivity {
    public TextView bmiView,bmiCategoryView,bmrView,tdeeView,targetCaloriesView;
    public LinearLayout inputLayout,resultLayout,detailsLayout;
    public Button calculateButton,targetButton;
    public EditText ageInput,heightInput,inchInput,weightInput,weightChangeView;
    public l interstitialAd;
    /**
     * Spinner positions: gender 0 Male, 1 Female; weight 0 KG, 1 LB; activity 0 to 4, one
     * multiplier each; change unit 0 kg, 1 g, 2 lb per week; height 0 Feet-Inch, 1 Centimeter.
     */
    public int genderIndex = 0;
    public int weightUnitIndex = 0;
    public int activityIndex = 0;
    public int changeUnitIndex = 0;
    public int heightUnitIndex = 0;
    public int age = 0;
    /**
     * The calculate handler first stores centimetres here and then divides by 100, so it holds
     * metres only after a calculation finishes.
     */
    public float heightMeters = 0;
    public float weightKg = 0;
    public float bmr = 0;
    public float tdee = 0;
    /**
     * Set true after the first successful calculation and never reset afterwards; until then,
     * activity changes only record the index.
     */
    public boolean resultShown = false;
    public SeekBar weightSeekBar;
    public SharedPreferences prefs;
    public DecimalFormat oneDecimalFormat,threeDecimalFormat;
    /**
     * Counts every calculate click, including clicks that later fail validation.
     */
    public int clickCount = 0;
    @Override
    public void onBackPressed() {
        // A GONE input form means the results are showing, so Back switches back to the form
        // instead of leaving the screen.
        if(inputLayout.getVisibility()==View.GONE){
            resultLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Sure to Exit app?");
            // Non-cancelable, so the dialog can only be closed with NO or YES; YES also finishes
            // the activity.
            builder.setCancelable(false);
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    finish();
                }
            });
            builder.create().show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Mobile Ads SDK initialization
        final c_2 listener = new c_2() {
            @Override
            public void a(c.b.b.a.a.x.b_2 status) {
            }
        };
        final fm2 settingManager = fm2.e();
        synchronized (settingManager.b) {
            if (settingManager.d) {
                settingManager.a.add(listener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                settingManager.d = true;
                settingManager.a.add(listener);
                try {
                    if (bb.b == null) {
                        bb.b = new bb();
                    }
                    bb.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c_4.d1(settingManager.new a_2(null));
                    settingManager.c_4.i4(new hb());
                    settingManager.c_4.initialize();
                    settingManager.c_4.b6(null, new c.b.b.a.c.b_2<>(new im2(settingManager, this)));
                    d0.a(this);
                    if (!xj2.j.f.a(d0.G2) && !settingManager.b().endsWith("0")) {
                        c.b.b.a.a.w.a_2.A2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new km2(settingManager);
                        qk.b.post(new hm2(settingManager, listener));
                    }
                } catch (RemoteException remoteException) {
                    c.b.b.a.a.w.a_2.o2("MobileAdsSettingManager initialization failed", remoteException);
                }
            }
        }
        ageInput = findViewById(R.id.ed1);
        heightInput = findViewById(R.id.ed2);
        inchInput = findViewById(R.id.ed3);
        weightInput = findViewById(R.id.ed4);
        weightChangeView = findViewById(R.id.ed19);
        inputLayout = findViewById(R.id.lld);
        resultLayout = findViewById(R.id.lld1);
        detailsLayout = findViewById(R.id.lld2);
        calculateButton = findViewById(R.id.button);
        targetButton = findViewById(R.id.button2);
        bmiView = findViewById(R.id.textView10);
        bmiCategoryView = findViewById(R.id.textView12);
        bmrView = findViewById(R.id.textView);
        tdeeView = findViewById(R.id.textView17);
        targetCaloriesView = findViewById(R.id.textView21);
        weightSeekBar = findViewById(R.id.seekBar_luminosite);
        // Holds the last inputs under fixed keys; each read below uses a sentinel default ("yy",
        // "oo" or -1) to tell "never saved" apart from a saved value.
        prefs = getSharedPreferences("com.torlabex.bmibmrcalculator",MODE_PRIVATE);

        ageInput.setHint("Enter Age!");
        heightInput.setHint("Feet");
        inchInput.setHint("Inch");
        weightInput.setHint("Enter Weight!");
        weightChangeView.setText("0");
        // The field is display-only; the seek bar writes it, and the target button parses it back.
        weightChangeView.setEnabled(false);
        // 1000 steps centred on 500: below 500 is a loss, above is a gain, and 500 is no change.
        weightSeekBar.setMax(1000);
        weightSeekBar.setProgress(500);

        //this is the interstitial ad
        interstitialAd=new l(this);
        interstitialAd.c("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.a(new e.a_2().a());
        // The overridden callback repeats the load request made on the line above.
        interstitialAd.b(new c.b.b.a.a.c_2(){
            @Override
            public void c(){
                interstitialAd.a(new e.a_2().a());
            }
        });

        weightChangeView.setText("0");
        resultLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.GONE);
        // A dot in every locale, so that Float.parseFloat reads the texts back.
        oneDecimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        // CEILING rounds toward positive infinity: 22.857 shows as "22.9", and -2.625 shows as
        // "-2.6" rather than "-2.7".
        oneDecimalFormat.setRoundingMode(RoundingMode.CEILING);
        threeDecimalFormat = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        threeDecimalFormat.setRoundingMode(RoundingMode.CEILING);

        MaterialSpinner genderSpinner = findViewById(R.id.spinner);
        genderSpinner.setItems("Male", "Female");
        genderSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                genderIndex = position;
            }
        });
        MaterialSpinner heightUnitSpinner = findViewById(R.id.spinner1);
        heightUnitSpinner.setItems("Feet-Inch", "Centimeter");
        heightUnitSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                heightUnitIndex = position;
                // Centimetres need a single field, so the inch box is hidden; the calculate
                // handler then skips reading it as well.
                if (position == 1) {
                    heightInput.setHint("Centimeter");
                    inchInput.setVisibility(View.GONE);
                } else if (position == 0) {
                    heightInput.setHint("Feet");
                    inchInput.setHint("Inch");
                    inchInput.setVisibility(View.VISIBLE);
                }
            }
        });
        MaterialSpinner weightUnitSpinner = findViewById(R.id.spinner2);
        weightUnitSpinner.setItems("KG","LB");
        weightUnitSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                weightUnitIndex = position;
            }
        });
        MaterialSpinner activitySpinner = findViewById(R.id.spinner3);
        activitySpinner.setItems("Little or no exercise","Light exercise/sports 1-3 days per week","Moderate exercise/sports 3 -5 days per week","Hard exercise/sports 6-7 days per week","Extreme hard daily exercise/sports and physical job");
        activitySpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                activityIndex=position;
                // With results already showing, TDEE is recomputed from the stored bmr and the new
                // multiplier. The target calories text is left unchanged until the target button
                // is pressed again.
                if(resultShown){
                    if(position == 0){
                        tdee=(float)(bmr*1.2);
                    }else if(position == 1){
                        tdee=(float)(bmr*1.375);
                    }else if(position == 2){
                        tdee=(float)(bmr*1.55);
                    }else if(position == 3){
                        tdee=(float)(bmr*1.725);
                    }else if(position == 4){
                        tdee=(float)(bmr*1.9);
                    }
                    tdeeView.setText(oneDecimalFormat.format(tdee)+" kcal");

                }
            }
        });
        final MaterialSpinner changeUnitSpinner = findViewById(R.id.spinner4);
        changeUnitSpinner.setItems("Kilogram/Week","Gram/Week","Pound/Week");
        changeUnitSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // The index is set first, so resetting the bar to 500 rewrites the label in the
                // new unit. If the bar was already at 500, no change event fires and the text
                // stays "0".
                changeUnitIndex=position;
                weightChangeView.setText("0");
                weightSeekBar.setProgress(500);
            }
        });
        weightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step away from 500 is 2/500 kg, 4 g or 5/500 lb, so the ends of the bar
                // reach 2 kg, 2000 g or 5 lb. For example, progress 750 gives "+1 kg", "+1000 g"
                // or "+2.5 lb", and progress 499 gives "-0.004 kg".
                if(progress<500){
                    if(changeUnitIndex == 0){
                        weightChangeView.setText("-"+threeDecimalFormat.format((float)((500-progress)*2.0)/500)+" kg");
                    }else if(changeUnitIndex == 1){
                        weightChangeView.setText("-"+(500-progress)*4+" g");
                    }else if(changeUnitIndex == 2){
                        weightChangeView.setText("-"+threeDecimalFormat.format((float)((500-progress)*5.0)/500)+" lb");
                    }
                }else{
                    if(changeUnitIndex == 0){
                        weightChangeView.setText("+"+threeDecimalFormat.format((float)((progress-500)*2.0)/500)+" kg");
                    }else if(changeUnitIndex == 1){
                        weightChangeView.setText("+"+(progress-500)*4+" g");
                    }else if(changeUnitIndex == 2){
                        weightChangeView.setText("+"+threeDecimalFormat.format((float)((progress-500)*5.0)/500)+" lb");
                    }
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The index fields are copied along with the spinner selections, so the next calculation
        // uses the restored choices even if the user changes nothing.
        String ageString=prefs.getString("rt","yy");
        if(!ageString.equals("yy")){
            ageInput.setText(ageString);
        }
        int gender = prefs.getInt("tyu",-1);
        if(gender!=-1){
            genderSpinner.setSelectedIndex(gender);
            genderIndex = gender;
        }
        // The saved height is restored only when a height unit was saved. The inch text applies
        // only to Feet-Inch, and the centimetre layout is rebuilt here directly.
        int heightUnIndex = prefs.getInt("yyy",-1);
        if(heightUnIndex!=-1){
            heightUnitSpinner.setSelectedIndex(heightUnIndex);
            heightUnitIndex = heightUnIndex;
            String height=prefs.getString("oiy","oo");
            if(!height.equals("oo")){
                heightInput.setText(height);
            }
            if(heightUnIndex==0) {
                String inch=prefs.getString("oiyy","oo");
                if(!inch.equals("oo")){
                    inchInput.setText(inch);
                }
            }else{
                heightInput.setHint("Centimeter");
                inchInput.setVisibility(View.GONE);
            }
        }
        // Weight text is restored on its own, whether or not a weight unit was saved.
        int weightUnIndex = prefs.getInt("kkkk",-1);
        if(weightUnIndex!=-1){
            weightUnitSpinner.setSelectedIndex(weightUnIndex);
            weightUnitIndex = weightUnIndex;
        }
        String weight = prefs.getString("uuuuu","oo");
        if(!weight.equals("oo")){
            weightInput.setText(weight);
        }
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // The ad check runs before validation, so the count also advances on clicks
                // rejected below.
                clickCount++;
                // show the interstitial on every second click once it has loaded
                if(clickCount%2==1) {
                    boolean loaded;
                    try {
                        nk2 adManager = interstitialAd.a.e;
                        if (adManager != null) {
                            loaded = adManager.d0();
                        } else {
                            loaded = false;
                        }
                    } catch (RemoteException remoteException) {
                        c.b.b.a.a.w.a_2.s2("#007 Could not call remote method.", remoteException);
                        loaded = false;
                    }
                    if(loaded){
                        interstitialAd.e();
                    }
                }
                String age = ageInput.getText().toString();
                String height = heightInput.getText().toString();
                String heightInch = "";
                // In centimetre mode the inch text stays "", and the inch check below is limited
                // to mode 0.
                if(heightUnitIndex!=1) {
                    heightInch = inchInput.getText().toString();
                }
                String weight = weightInput.getText().toString();
                if (age.isEmpty()) {
                    ageInput.setError("Age Required!");
                    return;
                }
                if (height.isEmpty()) {
                    heightInput.setError("Height Required!");
                    return;
                }
                if(heightUnitIndex==0) {
                    if (heightInch.isEmpty()) {
                        inchInput.setError("Required!");
                        return;
                    }
                }
                if (weight.isEmpty()) {
                    weightInput.setError("Weight Required!");
                    return;
                }
                // Saving happens only after all fields are non-empty and before any parsing, so
                // the next launch refills exactly what was typed.
                prefs.edit().putString("rt",age).apply();
                prefs.edit().putInt("tyu",genderIndex).apply();
                prefs.edit().putInt("yyy",heightUnitIndex).apply();
                prefs.edit().putString("oiy",height).apply();
                prefs.edit().putInt("kkkk",weightUnitIndex).apply();
                prefs.edit().putString("uuuuu",weight).apply();
                MainActivity.this.age = Integer.parseInt(age);
                if (heightUnitIndex == 0) {
                    prefs.edit().putString("oiyy",heightInch).apply();
                    // Feet and inches become total inches and then centimetres: 5 ft 9 in gives 69
                    // in, which is 175.26 cm.
                    double inches = Float.parseFloat(height) * 12 + Float.parseFloat(heightInch);
                    heightMeters=(float)(inches * 2.54);
                }else{
                    heightMeters = Float.parseFloat(height);
                }
                // Holds centimetres and is still used by the BMR formula after heightMeters is
                // turned into metres.
                float heightCm = heightMeters;
                // A zero height would divide by zero in the BMI, so it is rejected like an empty
                // field.
                if (heightCm == 0) {
                    heightInput.setError("Height Required!");
                    return;
                }
                heightMeters = heightCm/100;
                if (weightUnitIndex == 1) {
                    // Pounds are converted at 0.453592 kg each, so 154 lb gives about 69.85 kg.
                    weightKg=(float)(Float.parseFloat(weight)*0.453592);
                } else {
                    weightKg = Float.parseFloat(weight);
                }
                inputLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.VISIBLE);
                detailsLayout.setVisibility(View.VISIBLE);
                // BMI is kg divided by metres squared: 70 kg at 1.75 m gives 70 / 3.0625 = 22.857,
                // shown as "22.9".
                float bmi = weightKg / (heightMeters * heightMeters);
                bmiView.setText(oneDecimalFormat.format(bmi));
                // Each band is closed at its upper bound, so 24.95 is neither NORMAL (≤24.9) nor
                // caught earlier and falls into OVERWEIGHT.
                if (bmi < 18.5) {
                    bmiCategoryView.setText("UNDERWEIGHT");
                    bmiCategoryView.setTextColor(Color.YELLOW);
                } else if (bmi <= 24.9) {
                    bmiCategoryView.setText("NORMAL");
                    bmiCategoryView.setTextColor(Color.GREEN);
                } else if (bmi <= 29.9) {
                    bmiCategoryView.setText("OVERWEIGHT");
                    bmiCategoryView.setTextColor(Color.parseColor("#e34234"));
                } else if (bmi <= 34.9) {
                    bmiCategoryView.setText("OBESE");
                    bmiCategoryView.setTextColor(Color.parseColor("#473922"));
                } else{
                    bmiCategoryView.setText("EXTREMELY OBESE");
                    bmiCategoryView.setTextColor(Color.RED);
                }

                // For each reference BMI the table lists the weight that would produce it at the
                // user's height and the difference from the current weight. At 1.75 m and 70 kg,
                // the row for 22 reads "67.4 kg" and "-2.6 kg".
                float[] referenceBmis = new float[]{15, 18.5f, 20, 22, 24.9f, 28, 29.9f, 32, 34.9f, 38, 40};
                ArrayList<BmiRow> rows = new ArrayList<>();
                // A BMI at or below the first reference goes before all rows; the mirror check
                // after the loop puts a BMI of 40 or more after them.
                if (bmi <= referenceBmis[0]) {
                    rows.add(new BmiRow(oneDecimalFormat.format(bmi),
                                oneDecimalFormat.format(weightKg) + " kg", "0 kg"));
                }
                for (int i = 0; i < referenceBmis.length; i++) {
                    float kg=referenceBmis[i] * heightMeters * heightMeters;
                    float kgDiff = kg - weightKg;
                    rows.add(new BmiRow(String.valueOf(referenceBmis[i]),
                            oneDecimalFormat.format(kg)+ " kg",
                            oneDecimalFormat.format(kgDiff) + " kg"));
                    // Inserts the user's own row right after the bracket it falls in. The i != 10
                    // check keeps referenceBmis[i+1] within bounds. A BMI equal to an inner
                    // reference value matches two brackets and is added twice.
                    if (i != 10 && bmi >= referenceBmis[i] && bmi <= referenceBmis[i+1]) {
                        rows.add(new BmiRow(oneDecimalFormat.format(bmi),
                                    oneDecimalFormat.format(weightKg) + " kg", "0 kg"));
                    }
                }
                if (bmi >= referenceBmis[10]) {
                    rows.add(new BmiRow(oneDecimalFormat.format(bmi),
                                oneDecimalFormat.format(weightKg) + " kg", "0 kg"));
                }
                // A new adapter is built on every calculation, so the list always shows only the
                // latest rows.
                ResultAdapter adapter = new ResultAdapter(rows);
                ListView listView = findViewById(R.id.listView);
                listView.setAdapter(adapter);
                // Gender adds +5 for Male or -161 for Female to 10 × weight. Then BMR = 6.25 × cm
                // + that term - 5 × age; for a 30-year-old male, 70 kg and 175 cm, that is 1093.75
                // + 705 - 150 = 1648.75.
                double genderTerm;
                if(genderIndex == 0){
                    genderTerm = 10* weightKg + 5;
                }else{
                    genderTerm = 10* weightKg - 161;
                }
                bmr = (float) (heightCm*6.25 + genderTerm - 5*MainActivity.this.age);
                bmrView.setText(oneDecimalFormat.format(bmr)+" kcal");
                // Same multipliers as the activity spinner: at index 0, 1648.75 × 1.2 gives
                // 1978.5.
                if(activityIndex == 0){
                    tdee=(float)(bmr*1.2);
                }else if(activityIndex == 1){
                    tdee=(float)(bmr*1.375);
                }else if(activityIndex == 2){
                    tdee=(float)(bmr*1.55);
                }else if(activityIndex == 3){
                    tdee=(float)(bmr*1.725);
                }else if(activityIndex == 4){
                    tdee=(float)(bmr*1.9);
                }
                tdeeView.setText(oneDecimalFormat.format(tdee)+" kcal");
                resultShown=true;
                // The target starts equal to TDEE, i.e. no weight change, until the target button
                // is used.
                targetCaloriesView.setText(oneDecimalFormat.format(tdee)+" kcal");
            }
        });
        targetButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // The label looks like "+1 kg" or "-400 g"; the part before the space, sign
                // included, parses as a float. The initial "0" parses as zero.
                String[] values = weightChangeView.getText().toString().split(" ");
                float changeWeight=Float.parseFloat(values[0]);
                // Only the upper limit is checked per unit; kilogram and gram values are then
                // converted to pounds at 2.20462 lb per kg.
                if(changeUnitIndex==0){
                    if(changeWeight>2){
                        weightChangeView.setError("More than 2 KG not possible!");
                        return;
                    }else{
                        changeWeight=(float)(changeWeight*2.20462);
                    }
                }else if(changeUnitIndex==1){
                    if(changeWeight>2000){
                        weightChangeView.setError("More than 2000 Gram not possible!");
                        return;
                    }else{
                        // Grams are converted to kilograms and then to pounds: 1000 g gives
                        // 2.20462 lb.
                        changeWeight=(float)(changeWeight*2.20462)/1000;
                    }
                }else if(changeUnitIndex==2){
                    if(changeWeight>5){
                        weightChangeView.setError("More than 5 Pound not possible!");
                        return;
                    }
                }else{
                    // A change unit index outside 0 to 2 adds no calories.
                    changeWeight=0;
                }
                // Each pound of weekly change adds 500 kcal: with tdee 1978.5 and +1 kg (2.20462
                // lb), the target is 1978.5 + 1102.31 = 3080.81, shown as "3080.9 kcal".
                float targetCalories=tdee + changeWeight*500;
                targetCaloriesView.setText(oneDecimalFormat.format(targetCalories)+" kcal");
            }
        });
    }

    /**
     * Turns each BmiRow into one table line and colours it by that row's own BMI.
     */
    public class ResultAdapter extends BaseAdapter {
        public ArrayList<BmiRow> rows;
        public ResultAdapter(ArrayList<BmiRow> rows) {
            this.rows = rows;
        }
        @Override
        public int getCount() {
            return rows.size();
        }
        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row view is inflated on every call; convertView is not reused.
            View resultView = getLayoutInflater().inflate(R.layout.layout_ticket, null);
            TextView bmiCell=resultView.findViewById(R.id.textView19);
            TextView weightCell=resultView.findViewById(R.id.textView22);
            TextView differenceCell=resultView.findViewById(R.id.textView23);
            TextView categoryCell=resultView.findViewById(R.id.textView29);
            bmiCell.setText(rows.get(position).bmi);
            weightCell.setText(rows.get(position).weight);
            differenceCell.setText(rows.get(position).difference);
            // The user's own rows are created with the difference "0 kg", and this text match is
            // what highlights them.
            if(rows.get(position).difference.equals("0 kg")){
                bmiCell.setBackgroundResource(R.drawable.e3);
                weightCell.setBackgroundResource(R.drawable.e3);
                differenceCell.setBackgroundResource(R.drawable.e3);
                categoryCell.setBackgroundResource(R.drawable.e3);
            }
            String category;
            // Reference rows hold String.valueOf text such as "15.0" or "18.5"; user rows hold
            // "#.#" text. Both parse back here.
            float rowBmi=Float.parseFloat(rows.get(position).bmi);
            // These bands differ from the headline category. 18.5 is "Normal" here (≥18) and also
            // NORMAL above, but 25.0 is "Normal" here while the headline says OVERWEIGHT.
            if(rowBmi<18)
            {
                category = "Underweight";
                bmiCell.setTextColor(Color.BLACK);
                weightCell.setTextColor(Color.BLACK);
                differenceCell.setTextColor(Color.BLACK);
                categoryCell.setTextColor(Color.BLACK);
            }
            else if(rowBmi<25.1)
            {
                category= "Normal";
                bmiCell.setTextColor(Color.parseColor("#146837"));
                weightCell.setTextColor(Color.parseColor("#317E51"));
                differenceCell.setTextColor(Color.parseColor("#317E51"));
                categoryCell.setTextColor(Color.parseColor("#317E51"));

            }
            else if(rowBmi<30.1)
            {
                category = "Overweight";

                bmiCell.setTextColor(Color.BLUE);
                weightCell.setTextColor(Color.BLUE);
                differenceCell.setTextColor(Color.BLUE);
                categoryCell.setTextColor(Color.BLUE);
            }
            else if(rowBmi<35.1)
            {
                category = "OBESE";
                bmiCell.setTextColor(Color.MAGENTA);
                weightCell.setTextColor(Color.MAGENTA);
                differenceCell.setTextColor(Color.MAGENTA);
                categoryCell.setTextColor(Color.MAGENTA);
            }
            else
            {
                category = "Extremely Obese";
                bmiCell.setTextColor(Color.RED);
                weightCell.setTextColor(Color.RED);
                differenceCell.setTextColor(Color.RED);
                categoryCell.setTextColor(Color.RED);
            }
            categoryCell.setText(category);
            return resultView;
        }
    }
}
