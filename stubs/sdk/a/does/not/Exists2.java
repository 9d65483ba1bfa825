// Stand-in: an empty class that the app protector's dead-code references name (never reached).
package a.does.not;

public class Exists2 {
}
