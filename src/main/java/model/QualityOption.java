/*
 * The two final strings are set once in the constructor and read straight from the fields.
 */
package model;

/**
 * One row of the Settings quality spinner: the name shown and stored ("1080p", "720p", "360p")
 * and its short value ("1", "2", "3").
 */
public final class QualityOption {
    public final String name;
    public final String value;

    public QualityOption(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
