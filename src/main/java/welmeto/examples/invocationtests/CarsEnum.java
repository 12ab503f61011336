/*
 * Four constants used as list elements by CollectionsTest.echoCarsEnum.
 */
package welmeto.examples.invocationtests;

public enum CarsEnum {

    TOYOTA,
    NISSAN,
    CHEVROLET,
    BMW
}
