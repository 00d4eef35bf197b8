/*
 * onCreate inflates the subclass's binding, keeps it, shows its root, then calls setupContent, so
 * setup code runs with the views already in place.
 */
package activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** Activity that shows the binding from [inflateBinding] and then calls [setupContent]. */
abstract class BindingActivity : AppCompatActivity() {

    /**
     * Null until onCreate runs; it is set before setupContent is called.
     */
    var binding: ViewBinding? = null

    abstract fun inflateBinding(): ViewBinding

    abstract fun setupContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflateBinding()
        this.binding = binding
        setContentView(binding.root)
        setupContent()
    }
}
