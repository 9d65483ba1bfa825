// Part of the stand-in backend server (see StandInServer): the update check, which names the latest
// release published for the app type asked about (Store.releases), and the cancelling of a business
// from the business list.
package enfc.metro.standin;

class SettingsRoutes {

    static void register(StandInServer server) {
        final Store store = server.store();
        // resData null: nothing published for the app type
        server.route("/AppCenter/UpdateCheck", StandInServer.Key.DEFAULT,
                request -> store.releases.get(request.get("appType")));
        // A301 for a business the user has not open
        server.route("/RBPS/CancelBusiness", StandInServer.Key.USER, request -> {
            if (!request.user.businesses.remove(request.get("businessFlag"))) {
                throw new StandInServer.Refusal("A301", "业务未开通");
            }
            return null;
        });
    }
}
