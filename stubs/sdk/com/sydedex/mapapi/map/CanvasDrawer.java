// Stand-in for the sydedex map SDK's drawing callback (that SDK can't be had): draws into the canvas
// it is given.
package com.sydedex.mapapi.map;

import android.graphics.Canvas;

interface CanvasDrawer {
    void draw(Canvas canvas);
}
