// The views of layout hp_fragment_had_vip as the kotlin-android-extensions plugin made them:
// properties of a fragment (read from its view) and of a view holding that layout. The plugin
// is not in the build, so the properties are written here.
package kotlinx.android.synthetic.main.hp_fragment_had_vip

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.component_hp.R

val Fragment.rv_vip_function: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_vip_function)!!

val Fragment.layout_super_vip: ImageView
    get() = requireView().findViewById<ImageView>(R.id.layout_super_vip)!!

val View.rv_vip_function: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_vip_function)!!

val View.layout_super_vip: ImageView
    get() = findViewById<ImageView>(R.id.layout_super_vip)!!
