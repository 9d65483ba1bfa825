/*
 * Does the data work for the station search screen and writes its results into fields of its
 * SearchStationPresenter. setPresenter must be called first, because every path reads
 * presenter.context or presenter fields. Recent searches are stored in and read from Realm.
 * searchStation builds the line and station lists, using a worker thread and then the handler's
 * thread. The FAM station lists are requested over HTTP and normalized in getLineData. They are
 * then kept both in memory and in Realm, and initFamStationList reloads them from Realm. onEvent
 * receives HttpModel events from the default EventBus only between registEventBus and
 * unRegistEventBus.
 */
package enfc.metro.pis_map_scheme_search;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.pis_map_scheme_search.miss.FamStationListDetails;
import enfc.metro.pis_map_scheme_search.miss.FamStationLists;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.LineEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.searchlist.StationMemberBean;
import enfc.metro.tools_realm.RealmUtil;
import enfc.metro.tools_realm.bean.FamStationBean;
import enfc.metro.tools_realm.bean.FamStationList;
import enfc.metro.tools_realm.bean.FamStationVersion;
import enfc.metro.tools_realm.bean.RecentStation;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SearchStationModel {
    private SearchStationPresenter presenter;
    /**
     * Keeps register and unregister paired, so each happens once however many times the methods
     * are called.
     */
    boolean hasRegistEventBus;
    /**
     * Created with no Looper argument, so it posts to the thread that constructed this model.
     */
    Handler handler = new Handler();
    double center_Lat = 0d;
    double center_Lng = 0d;

    public void registEventBus() {
        if(!hasRegistEventBus){
            EventBus.getDefault().register(this);
            hasRegistEventBus=true;
        }
    }

    public void unRegistEventBus() {
        if(hasRegistEventBus){
            EventBus.getDefault().unregister(this);
            hasRegistEventBus=false;
        }
    }
    public void setPresenter(SearchStationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every call adds a new row stamped with the current time, so saving the same station twice
     * stores it twice, and initRecentData then lists it twice.
     */
    public void saveRecent(final String stationName) {
        Realm realm = RealmUtil.getInstance(presenter.context);
        if (realm != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecentStation station = realm.createObject(RecentStation.class);
                    station.setAddTime(System.currentTimeMillis());
                    station.setStationName(stationName);
                }
            });
            // executeTransaction runs synchronously here, so closing right after is safe for the
            // written row; the Realm instance is not kept.
            realm.close();
        }
    }

    public void initRecentData() {
        Realm realm = RealmUtil.getInstance(presenter.context);
        if (realm != null) {
            // Newest first, because addTime holds the millisecond time that saveRecent set.
            RealmResults<RecentStation> recentStations = realm.where(RecentStation.class).findAllSorted("addTime", Sort.DESCENDING);

            String[] sa = new String[recentStations.size()];
            int i = 0;
            for (RecentStation rec : recentStations) {
                // Names are copied into a plain array before close, because Realm results can't be
                // read once their Realm is closed.
                sa[i++] = rec.getStationName();
            }
            realm.close();

            // If no Realm is available, recentSearchArray is left unchanged.
            presenter.recentSearchArray = sa;
        }
    }

    public void searchStation() {
        // getStationNameByLocation runs off the constructing thread; the presenter lists are then
        // filled on the handler's thread.
        new Thread() {
            @Override
            public void run() {
                if (presenter != null) {
                    StationPresenter stationPresenter = StationPresenter.getInstance(presenter.context);
                    if (stationPresenter == null) {
                        return;
                    }
                    String locationName = stationPresenter.getStationNameByLocation();
                    // With no station name from the location, nothing is loaded and
                    // finishInitSearchStation is not called.
                    if (!TextUtils.isEmpty(locationName)) {
                        handler.post(new Runnable() {
                            static {
                                fixHelper.fixfunc(new int[]{6467, 1});
                                if (Build.VERSION.SDK_INT <= 0) {
                                    Exists0.class.toString();
                                }
                            }

                            /**
                             * Loads what the search screen lists, on the handler's thread: the
                             * lines in the map's order and every station with its full pinyin
                             * and its lines ("00" and each line id).
                             */
                            @Override
                            public void run() {
                                MetroEntity metroEntity = MetroController.getInstance().getMetroEntity();
                                // LinesID and lineData are appended in step, so index i of one
                                // matches index i of the other. They are not cleared first, so a
                                // second run adds every line again.
                                for (LineEntity line : metroEntity.getSortLines()) {
                                    presenter.LinesID.add(line.getID());
                                    presenter.lineData.add(line.getName());
                                }
                                for (StationEntity station : metroEntity.getAllStations()) {
                                    // For example, a station on lines "01" and "02" gets "000102".
                                    StringBuilder lines = new StringBuilder("00");
                                    for (String line : station.getLines()) {
                                        lines.append(line);
                                    }
                                    presenter.lineDetailData.add(new StationMemberBean(station.getName(),
                                            station.getSimpleLetter2(), lines.toString()));
                                }
                                presenter.finishInitSearchStation();
                            }
                        });
                    }
                }
            }
        }.start();
    }


    public void getFamList() {
        // The base URL joins EnvSettings' scheme, "://", the server IP and the MISS port. enqueue
        // sends the request asynchronously and returns at once.
        RequestService service = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class);
        service.missFamStationListDetails().enqueue(new RequestCallback<>());
    }

    @Subscribe
    public void onEvent(final HttpModel event) {
        String url = event.getUrl();
        // Every other HttpModel on the bus is ignored.
        if ("/OTS/FAMStationListDetails".equals(url)) {
            if (event.getModel() != null && event.getModel() instanceof BaseResponseModel) {
                BaseResponseModel baseModel = (BaseResponseModel) event.getModel();
                if (baseModel.getResData() != null && baseModel.getResData() instanceof HashMap) {
                    MetroEntity metroEntity = MetroController.getInstance().getMetroEntity();
                    Map<String, FamStationLists> l = getLineData((HashMap) baseModel.getResData(), metroEntity);
                    // Memory is updated first, so the presenter's map is current even when Realm
                    // is unavailable and saveToRealm does nothing.
                    saveToMemory(l);
                    saveToRealm(l, metroEntity);
                }
                // Called for any BaseResponseModel reply. If its resData is not a HashMap, the
                // stored FAM data is left as it was.
                presenter.famListResult();
            }
        }
    }

    private void saveToRealm(final Map<String, FamStationLists> l, final MetroEntity metroEntity) {
        Realm realm = RealmUtil.getInstance(presenter.context);
        if (realm != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // All old version, list and station rows are deleted before the new ones are
                    // created, in one transaction, so Realm holds only the latest reply.
                    realm.delete(FamStationVersion.class);
                    FamStationVersion famStationVersion = realm.createObject(FamStationVersion.class);
                    // Same value that saveToMemory sets as presenter.famStationVersion, so memory
                    // and Realm agree.
                    famStationVersion.setStationVersion(presenter.initFamStationVersion);
                    realm.delete(FamStationList.class);
                    realm.delete(FamStationBean.class);
                    for (String lineNo : l.keySet()) {
                        FamStationList famStationList = realm.createObject(FamStationList.class);
                        famStationList.setLineNo(lineNo);
                        famStationList.setLineName(metroEntity.getLineNameByLineId(lineNo));
                        famStationList.setSortNo(metroEntity.getLineSortNoByLindId(lineNo));
                        // Each bean is created as its own Realm object and tied to its line only
                        // through this RealmList.
                        RealmList<FamStationBean> list = famStationList.getStationsNo();
                        for (FamStationListDetails station : l.get(lineNo).getStationsDetail()) {
                            FamStationBean bean = realm.createObject(FamStationBean.class);
                            bean.setLineId(station.getLineId());
                            bean.setLineName(station.getLineName());
                            bean.setStationId(station.getStationId());
                            bean.setStationName(station.getStationName());
                            list.add(bean);
                        }
                    }
                }
            });
            realm.close();
        }
    }

    private void saveToMemory(Map<String, FamStationLists> l) {
        // Clearing and then using putAll replaces the contents in place, so anyone holding this
        // same map object sees the new data.
        presenter.famStationListsMap.clear();
        presenter.famStationListsMap.putAll(l);
        presenter.famStationVersion = presenter.initFamStationVersion;
    }

    private Map<String, FamStationLists> getLineData(HashMap resData, MetroEntity metroEntity) {
        Map<String, FamStationLists> l = new HashMap<>();
        // Each key is treated as a line id mapped to a list of station entries; values that are
        // null or not an ArrayList are skipped.
        if (resData.size() > 0) {
            Set<String> keys = resData.keySet();
            for (String key : keys) {
                if (resData.get(key) != null && resData.get(key) instanceof ArrayList) {
                    // Unchecked cast: the entries are used as FamStationListDetails.
                    ArrayList<FamStationListDetails> list = (ArrayList<FamStationListDetails>) resData.get(key);
                    // map the service's line ids onto the line ids used by the metro map
                    for (FamStationListDetails famStationListDetails : list) {
                        // An entry with lineId "93" or "90" moves to "04" or "10". Its station id
                        // is replaced only when the map has that station on the new line with a
                        // non-empty code.
                        if (famStationListDetails.getLineId().equals("93")) {
                            key = "04";
                            famStationListDetails.setLineId("04");
                            famStationListDetails.setLineName("4号线");
                            StationEntity stationEntity = metroEntity.getStationByLineId(famStationListDetails.getStationName(), key);
                            if (stationEntity != null && !TextUtils.isEmpty(stationEntity.getCode())) {
                                famStationListDetails.setStationId(stationEntity.getCode());
                            }
                        } else if (famStationListDetails.getLineId().equals("90")) {
                            key = "10";
                            famStationListDetails.setLineId("10");
                            famStationListDetails.setLineName("10号线");
                            StationEntity stationEntity = metroEntity.getStationByLineId(famStationListDetails.getStationName(), key);
                            if (stationEntity != null && !TextUtils.isEmpty(stationEntity.getCode())) {
                                famStationListDetails.setStationId(stationEntity.getCode());
                            }
                        } else if (famStationListDetails.getLineId().equals("14")) {
                            // "14" and "74" swap only when the station is not found on the line of
                            // the current key, which an earlier entry may already have changed.
                            // For example, a station under key "14" that is absent from "14" but
                            // present on "74" moves to "74" and takes its code.
                            StationEntity stationEntity = metroEntity.getStationByLineId(famStationListDetails.getStationName(), key);
                            if (stationEntity == null) {
                                key = "74";
                                famStationListDetails.setLineId("74");
                                famStationListDetails.setLineName("14号线(东)");
                                stationEntity = metroEntity.getStationByLineId(famStationListDetails.getStationName(), key);
                                if (stationEntity != null && !TextUtils.isEmpty(stationEntity.getCode())) {
                                    famStationListDetails.setStationId(stationEntity.getCode());
                                }
                            }
                        } else if (famStationListDetails.getLineId().equals("74")) {
                            StationEntity stationEntity = metroEntity.getStationByLineId(famStationListDetails.getStationName(), key);
                            if (stationEntity == null) {
                                key = "14";
                                famStationListDetails.setLineId("14");
                                famStationListDetails.setLineName("14号线(西)");
                                stationEntity = metroEntity.getStationByLineId(famStationListDetails.getStationName(), key);
                                if (stationEntity != null && !TextUtils.isEmpty(stationEntity.getCode())) {
                                    famStationListDetails.setStationId(stationEntity.getCode());
                                }
                            }
                        }
                    }
                    // Reassigning key changes only the local variable, not the loop over keySet.
                    // The whole list is stored under the key left by the last remapped entry.
                    // Lists that end up on the same key are merged; for example, lists under "14"
                    // and "74" that both land on "74" become one.
                    FamStationLists tmpList = l.get(key);
                    if (l.get(key) != null) {
                        tmpList.getStationsDetail().addAll(list);
                    } else {
                        l.put(key, new FamStationLists(key, metroEntity.getLineNameByLineId(key), list));
                    }
                }
            }
        }
        return l;
    }

    public void initFamStationList() {
        Realm realm = RealmUtil.getInstance(presenter.context);
        if (realm != null) {
            // The version comes from the first stored row, if there is one; otherwise
            // presenter.famStationVersion keeps its current value.
            FamStationVersion version = realm.where(FamStationVersion.class).findFirst();
            if (version != null) {
                presenter.famStationVersion = version.getStationVersion();
            }
            // Lines are read in ascending lineNo order. put overwrites entries with the same key
            // but doesn't clear the map, so keys absent from Realm remain.
            RealmResults<FamStationList> famList = realm.where(FamStationList.class).findAll().sort("lineNo", Sort.ASCENDING);
            if (famList != null && famList.size() > 0) {
                for (FamStationList rec : famList) {
                    String lineNo = rec.getLineNo();
                    ArrayList<FamStationListDetails> list = new ArrayList<>();
                    RealmList<FamStationBean> stations = rec.getStationsNo();
                    for (FamStationBean item : stations) {
                        // Copied into plain objects so they stay usable after the Realm is closed.
                        list.add(new FamStationListDetails(item.getLineId(), item.getLineName(), item.getStationId(), item.getStationName()));
                    }

                    FamStationLists lists = new FamStationLists(rec.getLineNo(), rec.getLineName(), list);
                    presenter.famStationListsMap.put(lineNo, lists);
                }
            }
            realm.close();
            // dealFamStation runs whether or not Realm is available, so the presenter always
            // continues with whatever map it holds.
            presenter.dealFamStation();
        } else {
            presenter.dealFamStation();
        }
    }
}
