/*
 * Click listener that only forwards the click to the activity's searchPainter.
 */
package com.app.main.view.activities

import android.view.View
import com.torriren.berger.view.activities.PainterSearchActivity

class SearchButtonClickListener(val activity: PainterSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.searchPainter()
    }
}
