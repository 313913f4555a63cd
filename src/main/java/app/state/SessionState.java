/*
 * Keeps six int values in one lazily created shared instance; resetValues zeroes all six, and
 * setSixthValue is the only setter.
 */
package app.state;

public class SessionState {

    public static SessionState instance;

    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    private int fifthValue;
    private int sixthValue;

    /**
     * Creates the instance on the first call; because the field is public, assigning it directly
     * changes what later calls return.
     */
    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    public void resetValues() {
        fifthValue = 0;
        sixthValue = 0;
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        fourthValue = 0;
    }

    public void setSixthValue(int sixthValue) {
        this.sixthValue = sixthValue;
    }

}
