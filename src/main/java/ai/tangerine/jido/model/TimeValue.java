/*
 * An amount with a free-text unit label, defaulting to 0 "sec"; no code converts between units.
 */
package ai.tangerine.jido.model;

public class TimeValue {
    private float amount;
    private String unit;

    public TimeValue() {
        amount = 0.f;
        unit = "sec";
    }

    /**
     * Uses String.valueOf(float), so 0 gives "0.0" and 2.5f gives "2.5"; this string is the only
     * form in which the amount can be read.
     */
    public String getAmountAsString() {
        return String.valueOf(amount);
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
