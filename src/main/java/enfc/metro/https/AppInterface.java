/*
 * One shared constant: a fixed HTTPS base address ending in a slash.
 */
package enfc.metro.https;

public interface AppInterface {
  String ADDRESS = "https://api.transit-service.example/RiskControl/";
}
