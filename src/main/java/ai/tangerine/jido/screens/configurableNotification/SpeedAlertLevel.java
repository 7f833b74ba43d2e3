/*
 * Speed alert levels with fixed int codes 0 to 3; the presenter stores these codes locally and
 * sends them to the server as they are.
 */
package ai.tangerine.jido.screens.configurableNotification;

public enum SpeedAlertLevel {
    DISABLE (0),
    LOW(1),
    MEDIUM (2),
    HIGH (3);

    private final int value;
    SpeedAlertLevel(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
