/*
 * Plain mutable holder for one three-axis sensor reading plus an accuracy value; each field stays
 * 0 until its setter runs.
 */
package ai.tangerine.datasdk.model;

public class SensorSample {

    private float x;
    private float y;
    private float z;
    private float accuracy;

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

}
