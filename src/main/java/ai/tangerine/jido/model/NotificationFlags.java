/*
 * Collects nine alert-category toggles through setters and answers one question: whether any of
 * them is on. Every flag starts false, so a new instance reports no alerts until at least one
 * setter is called with true.
 */
package ai.tangerine.jido.model;

public class NotificationFlags {
    private boolean profileAlerts;
    private boolean scoreAlerts;
    private boolean chatAlerts;
    private boolean promoAlerts;
    private boolean rideAlerts;
    private boolean reminderAlerts;
    private boolean paymentAlerts;
    private boolean systemAlerts;
    private boolean otherAlerts;

    public void setProfileAlerts(boolean profileAlerts) {
        this.profileAlerts = profileAlerts;
    }

    public void setScoreAlerts(boolean scoreAlerts) {
        this.scoreAlerts = scoreAlerts;
    }

    public void setChatAlerts(boolean chatAlerts) {
        this.chatAlerts = chatAlerts;
    }

    public void setPromoAlerts(boolean promoAlerts) {
        this.promoAlerts = promoAlerts;
    }

    public void setRideAlerts(boolean rideAlerts) {
        this.rideAlerts = rideAlerts;
    }

    public void setPaymentAlerts(boolean paymentAlerts) {
        this.paymentAlerts = paymentAlerts;
    }

    public void setSystemAlerts(boolean systemAlerts) {
        this.systemAlerts = systemAlerts;
    }

    /**
     * A plain OR over all nine fields that stops at the first true. For example, after only
     * setRideAlerts(true) it returns true, and after every setter was given false it returns
     * false. A new category needs a field, a setter and a term here, or this check ignores it.
     */
    public boolean hasAnyAlert() {
        return profileAlerts ||
                scoreAlerts ||
                chatAlerts ||
                promoAlerts ||
                rideAlerts ||
                reminderAlerts ||
                paymentAlerts ||
                systemAlerts ||
                otherAlerts;
    }

    public void setReminderAlerts(boolean reminderAlerts) {
        this.reminderAlerts = reminderAlerts;
    }

    public void setOtherAlerts(boolean otherAlerts) {
        this.otherAlerts = otherAlerts;
    }
}
