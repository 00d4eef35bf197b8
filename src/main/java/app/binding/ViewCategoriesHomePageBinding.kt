package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

/** Binding of the home-page category strip: a container holding one scrollable tab layout (built in code, no layout file). */
class ViewCategoriesHomePageBinding private constructor(
    val container: LinearLayout,
    val tabLayout: TabLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = container

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewCategoriesHomePageBinding {
            val context = inflater.context
            val container = LinearLayout(context)
            val tabLayout = TabLayout(context).apply { tabMode = TabLayout.MODE_SCROLLABLE }
            container.addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (attachToParent) parent?.addView(container)
            return ViewCategoriesHomePageBinding(container, tabLayout)
        }
    }
}
