package app.data.model;

/**
 * One row of the BMI reference table: a BMI, the weight giving it at the user's height, and
 * that weight's difference from the user's own.
 */
public class BmiRow {
    /**
     * Each value is kept as display text: the user's own row can carry "14" where the references
     * read "15.0".
     */
    public final String bmi;
    public final String weight;
    public final String difference;

    public BmiRow(String bmi, String weight, String difference) {
        this.bmi = bmi;
        this.weight = weight;
        this.difference = difference;
    }
}
