/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package enfc.metro.model;

public  class DO_SECARD_CONTINUE {
}
