// Stand-in for the Baidu map SDK's walking route (the search service can't be had).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    public static class WalkingStep extends RouteStep {
        RouteNode entrance;
        RouteNode exit;
        String instructions;
        /** the path as "lng,lat;lng,lat..." text, in the field the app reads it from */
        private String h;

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public String getInstructions() {
            return instructions;
        }

        void setPath(String path) {
            h = path;
        }
    }
}
