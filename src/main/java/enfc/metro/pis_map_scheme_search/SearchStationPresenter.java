/*
 * Drives a station search screen between a SearchStationView and a SearchStationModel. initView
 * must run first: on its first call it builds the model, the PinyinComparator and the
 * CharacterParser, and asks the model for stations. finishInitSearchStation then sorts
 * lineDetailData into AllSourceDateList, and filterData matches each query against that list into
 * searchData. selectLine fills lineDetail with one line's stations from the shared MetroEntity.
 * Once initFamStationVersion has set isForFamList, famStationListsMap decides which lines and
 * stations are offered, and setFamInfo and setFamShowLineOnly, which filterData and selectLine
 * read, should be called before them.
 */
package enfc.metro.pis_map_scheme_search;

import android.content.Context;
import android.text.TextUtils;

import enfc.metro.pis_map_scheme_search.miss.FamStationListDetails;
import enfc.metro.pis_map_scheme_search.miss.FamStationLists;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.searchlist.CharacterParser;
import enfc.metro.searchlist.PinyinComparator;
import enfc.metro.searchlist.StationMemberBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchStationPresenter {


    Context context;

    public SearchStationModel model;
    private SearchStationView view;

    /**
     * 数据源
     */
    List<StationMemberBean> searchData = new ArrayList<>();
    /**
     * Every station, sorted, that filterData searches; finishInitSearchStation appends to it and
     * nothing here removes entries.
     */
    List<StationMemberBean> AllSourceDateList = new ArrayList<>();
    /**
     * Keyed by line id (the code looks up keys such as "10", "02", "13" and "98"); each value
     * holds the station details of that line's FAM list.
     */
    public HashMap<String,FamStationLists> famStationListsMap = new HashMap<>();

    /**
     * Set only by initFamStationVersion and never cleared here; it switches filterData and
     * selectLine to the FAM rules below.
     */
    public boolean isForFamList;
    public boolean isJustLineList;
    /**
     * Any other value, such as the initial -1, makes filterData add no matches in FAM mode and
     * makes selectLine return the whole line.
     */
    public int needStation = -1; //1：选择起始站  2：选择目的站
    /**
     * Compared with equals in filterData when a destination on "98" alone is matched and
     * famShowLineOnly is off, so setFamInfo must have stored a non-null name first.
     */
    private String famStartName;
    private String famStopName;

    /**
     * Station beans that finishInitSearchStation sorts by pinyin and copies into
     * AllSourceDateList.
     */
    List<StationMemberBean> lineDetailData = new ArrayList<>();
    /**
     * Result of selectLine: the chosen line's stations after the mod and FAM filtering.
     */
    ArrayList<StationEntity> lineDetail = new ArrayList<>();
    ArrayList<String> LinesID = new ArrayList<>();
    ArrayList<String> lineData = new ArrayList<>();

    /**
     * Filled together by famListResult in one pass, so index i of famLinesID and of famLineData
     * names the same line.
     */
    ArrayList<String> famLinesID = new ArrayList<>();
    ArrayList<String> famLineData = new ArrayList<>();

    List<StationMemberBean> TheLineSourceDateList = new ArrayList<>();
    /**
     * Built by initFamSearchData; filterData tests membership with contains, so
     * StationMemberBean's equals decides what counts as a FAM station.
     */
    List<StationMemberBean> AllFAMDateList = new ArrayList<>();

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;

    private boolean famShowLineOnly; //是否只选择线路
    /**
     * Line id of the last selectLine call, handed back with the station name by
     * setStationNameAsResult.
     */
    public String lineNo = "";
    MetroEntity metroEntity;

    /**
     * The famStationListsMap entry for the line last picked while choosing a start station; null
     * when that line has no list.
     */
    public FamStationLists famList;

    /**
     * Compared with the version requested in initFamStationVersion to choose between the cached
     * famStationListsMap and a reload through the model.
     */
    public String famStationVersion = "0";
    public String initFamStationVersion = "";

    public SearchStationPresenter() {
        metroEntity = MetroController.getInstance().getMetroEntity();
    }

    /**
     * Only the first call builds the model and starts loading, so later calls just swap the view
     * and context and keep the data already loaded.
     */
    public void initView(Context context, SearchStationView view){
        this.view = view;
        this.context = context;
        if(model == null)
            initModel();
    }

    private void initModel() {
        model = new SearchStationModel();
        init();
    }

    private void init() {
        // setPresenter runs before initSearchStation, so the model already holds this presenter
        // when the station load is started.
        model.setPresenter(this);
        pinyinComparator = new PinyinComparator();
        characterParser = CharacterParser.getInstance();

        initSearchStation();
    }

    /**
     * 最近搜索
     */
    public String[] recentSearchArray;

    /**
     * Saves the name as a recent search, returns it together with lineNo to the view, then closes
     * the screen.
     */
    void setStationNameAsResult(String stationName){
        model.saveRecent(stationName);
        view.setResult(lineNo,stationName);
        view.activityFinish();
    }

    /**
     * 初始化历史搜索记录
     */
    void initRecentData() {
        model.initRecentData();
    }
    /**
     * 初始化站点信息
     */
    void initSearchStation(){
        /**
         * 所有的站点
         */
        model.searchStation();
    }

    void finishInitSearchStation(){
        /**
         * 根据a-z进行排序
         */
        Collections.sort(lineDetailData, pinyinComparator);
        // Appends rather than replaces, so each call adds another copy of lineDetailData to
        // AllSourceDateList.
        AllSourceDateList.addAll(lineDetailData);

        view.finishInitData();
    }

    void initFamSearchData() {

        // With an empty map, AllFAMDateList is left as it was instead of being cleared.
        if(famStationListsMap.size() > 0) {
            AllFAMDateList.clear();
            for (Map.Entry<String,FamStationLists> entry : famStationListsMap.entrySet()) {
                // Lines without a list or without station details are skipped.
                if(entry == null || entry.getValue() == null || entry.getValue().getStationsDetail() == null)
                    continue;
                for (FamStationListDetails famStationListDetails : entry.getValue().getStationsDetail()) {
                    // A local lineNo, not the field: "00" followed by each of the station's line
                    // ids in order, so a station on lines "10" and "13" gives "001013".
                    String lineNo = "00";
                    for (int i = 0; i < metroEntity.getStationByCode(famStationListDetails.getStationId()).getLines().size(); i++) {
                        lineNo = lineNo + metroEntity.getStationByCode(famStationListDetails.getStationId()).getLines().get(i);
                    }
                    AllFAMDateList.add(new StationMemberBean(famStationListDetails.getStationName(),
                            metroEntity.getStationByCode(famStationListDetails.getStationId()).getSimpleLetter2(),
                            lineNo));
                }
            }
        }
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param filterStr 过滤条件
     */
    void filterData(String filterStr) {
        // An empty query returns at once, leaving searchData and the view as they were.
        if (!TextUtils.isEmpty(filterStr)) {
            //先清空原有数据避免搜索框里每输一个字都会不停增加
            searchData.clear();
            for (StationMemberBean sortModel : AllSourceDateList) {
                String name = sortModel.getStationName();
                // A station matches when its name contains the query anywhere, or when getSelling
                // of the name starts with the query.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                        if (isForFamList) {
                            // In FAM mode every match is added as a new bean carrying
                            // isShowNotFAM, not as sortModel itself.
                            boolean isShowNotFAM = false;
                            if (needStation == 1) {//选择起始站
                                // Choosing a start: stations missing from AllFAMDateList get the
                                // flag.
                                if (!AllFAMDateList.contains(sortModel)) {
                                    isShowNotFAM = true;
                                }
                                // A line string that holds "98" and is longer than "0098" is
                                // listed as a "0098" entry; 三元桥 and 东直门 get a second entry without
                                // "98" when their other FAM list also has them, e.g. "009810"
                                // becomes "0010".
                                if (sortModel.getStationLinesNum().contains("98")&&sortModel.getStationLinesNum().length()>4) {
                                    searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), "0098", isShowNotFAM));
                                    if((sortModel.getStationName().equals("三元桥") && checkSanYuanQiaoInOtherLine()) || (sortModel.getStationName().equals("东直门") && checkDongZhiMenInOtherLine())){
                                        searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), sortModel.getStationLinesNum().replace("98", ""), isShowNotFAM));
                                    }
                                } else {
                                    searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), sortModel.getStationLinesNum(), isShowNotFAM));
                                }
                            } else {
                                // Choosing a destination: with famShowLineOnly, entries off "98"
                                // are flagged and entries on "98" are not.
                                if (needStation == 2) {//选择目的站
                                    if (famShowLineOnly)
                                        isShowNotFAM = true;
                                    if (famShowLineOnly && sortModel.getStationLinesNum().contains("98"))
                                        isShowNotFAM = false;

                                    if (sortModel.getStationLinesNum().contains("98")) {
                                        // A station on "98" and another line gets two entries,
                                        // "0098" first and then the string with "98" removed; with
                                        // famShowLineOnly the second entry is always flagged.
                                        if (sortModel.getStationLinesNum().length() > 4) {
                                            if (famShowLineOnly) {
                                                searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), "0098", isShowNotFAM));
                                                isShowNotFAM = true;
                                            } else {
                                                searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), "0098", isShowNotFAM));
                                            }
                                            searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), sortModel.getStationLinesNum().replace("98", ""), isShowNotFAM));
                                        } else {
                                            if (famShowLineOnly) {
                                                searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), sortModel.getStationLinesNum(), isShowNotFAM));
                                            } else {
                                                // Without famShowLineOnly, a station on "98" alone
                                                // stays unflagged only when the start is 东直门 or 三元桥
                                                // and that start is also on its other FAM list.
                                                if ((famStartName.equals("东直门") &&
                                                        checkDongZhiMenInOtherLine())
                                                        ||
                                                        (famStartName.equals("三元桥") &&
                                                                checkSanYuanQiaoInOtherLine())) {//如果起始站是其他FAM的站点，不需添加关联在一起的站
                                                    isShowNotFAM = false;
                                                } else {
                                                    isShowNotFAM = true;
                                                }
                                                searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), sortModel.getStationLinesNum(), isShowNotFAM));
                                            }
                                        }
                                    } else {
                                        // Stations not on "98" keep whatever flag was set above.
                                        searchData.add(new StationMemberBean(sortModel.getStationName(), sortModel.getSortLetters(), sortModel.getStationLinesNum(), isShowNotFAM));
                                    }
                                }
                            }
                        } else
                            searchData.add(sortModel);
                    }
                }

            // With no match the list is neither sorted nor shown through setSearchVisible,
            // although searchData has already been emptied.
            if(searchData.size()!=0){
                // 根据a-z进行排序源数据
                Collections.sort(searchData, pinyinComparator);
                view.setSearchVisible();
            }
        }




    }

    /**
     * 线路选择
     * @param thelineNo
     */
    void selectLine(String thelineNo){
        // lineNo keeps this id for setStationNameAsResult.
        lineNo = thelineNo;
        lineDetail.clear();
        // Works on a clone so the removals below leave MetroEntity's own list untouched; the map
        // value must be an ArrayList for the cast, and a line id missing from the map makes the
        // clone call fail on null.
        ArrayList<StationEntity> lineList = (ArrayList<StationEntity>) ((ArrayList<StationEntity>) metroEntity.getLineStations().get(thelineNo)).clone();
        // Walks from the end so that removing index i never shifts an entry that is still to be
        // checked.
        for (int i = lineList.size()-1; i>=0; i--) {
            if(lineList.get(i) != null && !TextUtils.isEmpty(lineList.get(i).getMod()) && lineList.get(i).getMod().equals("4"))//移除 mod 为 4 的站点
                lineList.remove(i);
        }

        if (isForFamList) {
            if (needStation == 1) {
                // When choosing a start, only stations whose names appear in that line's FAM list
                // are kept, in line order; a line without a list leaves lineDetail empty.
                famList = famStationListsMap.get(thelineNo);
                if (famList != null && famList.getStationsDetail().size() > 0) {
                    for (StationEntity e1 : lineList) {
                        for (FamStationListDetails e2 : famList.getStationsDetail()) {
                            if (e2.getStationName().equals(e1.getName())) {
                                lineDetail.add(e1);
                                break;
                            }
                        }
                    }
                }
            } else {
                // dealFamList may drop T2/T3 stations from lineList before it is copied.
                if (isForFamList && needStation == 2) {
                    dealFamList(thelineNo, lineList);
                    lineDetail.addAll(lineList);
                } else {
                    // Any other needStation value shows the whole line.
                    lineDetail.addAll(lineList);
                }
            }
        }else {
            lineDetail.addAll(lineList);
        }
    }

    public void registEvent() {
        model.registEventBus();
    }

    public void unRegistEvent() {
        model.unRegistEventBus();
    }

    public void initFamStationVersion(String famStationVersion){
        isForFamList = true;
        // Keeps the requested version for dealFamStation; the cached map is reused only when the
        // versions match and the map is not empty.
        initFamStationVersion = famStationVersion;
        if ((this.famStationVersion.equals(famStationVersion)
                && famStationListsMap.size() != 0) ) {//本地有
            famListResult();
        } else {
            model.initFamStationList();
        }
    }

    public void dealFamStation() {
        if(!TextUtils.isEmpty(initFamStationVersion)){
            // A non-empty requested version that differs from the cached one triggers getFamList;
            // otherwise the cached map is shown.
            if(!initFamStationVersion.equals(famStationVersion)){//版本更新
                model.getFamList();
            } else
                famListResult();
        }else
            famListResult();
    }

    public void famListResult(){
        // Nothing is rebuilt or refreshed for an empty map; the two id and name lists follow
        // HashMap iteration order, which is unspecified.
        if(famStationListsMap.size()>0) {
            famLineData.clear();
            famLinesID.clear();
            for (Map.Entry<String, FamStationLists> entry : famStationListsMap.entrySet()) {
                famLinesID.add(entry.getKey());
                famLineData.add(entry.getValue().getLineName());
            }

            // AllFAMDateList is rebuilt before the view refreshes, so filterData already sees the
            // current lists.
            initFamSearchData();
            view.refreshFamLineList();
        }
    }

    public void setFamInfo(int startFAM, String startName, String stopName) {
        // Stores the mode and the chosen names for later filterData, selectLine and dealFamList
        // calls.
        needStation = startFAM;
        famStartName = startName;
        famStopName = stopName;
    }

    public boolean checkSanYuanQiaoInOtherLine() {
        // True when 三元桥 is on the FAM list keyed "10".
        return checkStationFAMList("10","三元桥");
    }
    public boolean checkDongZhiMenInOtherLine() {
        // True when 东直门 is on the FAM list keyed "02" or the one keyed "13".
        return checkStationFAMList("02","东直门") || checkStationFAMList("13","东直门");
    }


    /**
     * 检查其他FAM下有无相应的站点
     * @param lineNo
     * @param checkStationName
     * @return
     */
    private boolean checkStationFAMList(String lineNo, String checkStationName){
        // An empty name never matches; otherwise the name must equal a list entry exactly, and a
        // missing or empty list gives false.
        if(TextUtils.isEmpty(checkStationName) ) return false;
        FamStationLists stationLists = famStationListsMap.get(lineNo);
        if(stationLists != null && stationLists.getStationsDetail() != null && stationLists.getStationsDetail().size() > 0){
            for(FamStationListDetails details : stationLists.getStationsDetail()){
                if(details.getStationName().equals(checkStationName))
                    return true;
            }
        }
        return false;
    }

    /**
     * FAM车站列表中不显示T2/T3车站
     */

    private void dealFamList(String startFAM, ArrayList<StationEntity> lineList) {
        // Acts only on the "98" list while a destination is chosen and the start name is set and
        // contains none of T2, T3, 三元桥 or 东直门; lineList is then changed in place.
        if (startFAM.equals("98") && needStation == 2 && !TextUtils.isEmpty(famStartName) && !famStartName.contains("T2") && !famStartName.contains("T3") && !famStartName.contains("三元桥") && !famStartName.contains("东直门")) {
            // Walks backwards so removals do not skip the next station.
            for (int a = lineList.size()-1 ; a >= 0 ; a--) {
                StationEntity station = lineList.get(a);
                if (station.getName().contains("T2") || station.getName().contains("T3")) {
                    lineList.remove(station);
                }
            }
        }
    }

    public void setFamShowLineOnly(String s) {
        // Only the exact string 机场线 turns it on; null, empty or any other name turns it off.
        if (!TextUtils.isEmpty(s) && s.equals("机场线")) {
            famShowLineOnly = true;
        } else {
            famShowLineOnly = false;
        }

    }

}
