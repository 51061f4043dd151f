/*
 * Lets the user choose a default video quality from three fixed options and store it in the
 * mstv_settings preferences under default_quality. onCreateView fills qualityOptions and binds
 * them to the spinner through DropDownAdapter, preselecting the stored name. onResume binds again,
 * so the selection follows the stored value each time the screen returns. The save button writes
 * selectedQuality, which this class only reads and which is set elsewhere, after mapping it to a
 * quality label.
 */
package app.home

import listener.ToolbarMenuListener
import model.QualityOption
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.fragment.app.Fragment
import app.dropdown.DropDownAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R

class SettingsFragment : Fragment(), View.OnClickListener {
    /**
     * Class.toString() yields the name prefixed with "class ".
     */
    @JvmField val tag = SettingsFragment::class.java.toString()

    @JvmField val qualityOptions = ArrayList<QualityOption>()
    private var qualitySpinner: Spinner? = null
    /**
     * Stays null until set from outside this class; onClick saves nothing while it is null.
     */
    @JvmField var selectedQuality: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { bundle ->

    }
  }
  
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    val view = inflater.inflate(R.layout.fragment_setting, container, false)

    qualitySpinner = view.findViewById(R.id.spinner_quality)

    view.findViewById<MaterialButton>(R.id.btn_settings_save).setOnClickListener(this)

    val toolbar: MaterialToolbar = view.findViewById(R.id.toolbar)
    toolbar.title = ""
    toolbar.inflateMenu(R.menu.search)
    toolbar.setOnMenuItemClickListener (ToolbarMenuListener(this, 7))
    setHasOptionsMenu(true)

    // The fragment and this list can outlive the view, so clearing first stops a rebuilt view from
    // repeating the options.
    qualityOptions.clear()

    // Only the first value, the name, is compared with the stored preference.
    qualityOptions.add(QualityOption("1080p", "1"))
    qualityOptions.add(QualityOption("720p", "2"))
    qualityOptions.add(QualityOption("360p", "3"))

    bindQualitySpinner()

    // This value is only logged; the spinner selection is set in bindQualitySpinner.
    val prefsQuality = requireContext().getSharedPreferences("mstv_settings", Context.MODE_PRIVATE).getString("default_quality", null)
    Log.e(tag, "Prefs: Settings: prefsQuality: $prefsQuality")

    return view
  }

    override fun onResume() {
        super.onResume()
        bindQualitySpinner()
    }

    /**
     * Builds a new adapter on each call and selects the option whose name equals the stored
     * default_quality. For example, "720p" selects index 1, while a missing or unmatched value
     * selects index 0 ("1080p"). If there is no context, the selection step is skipped.
     */
    private fun bindQualitySpinner() {
        val adapter = DropDownAdapter(requireContext(), qualityOptions)
        qualitySpinner?.adapter = adapter
        context?.getSharedPreferences("mstv_settings", Context.MODE_PRIVATE)?.apply {
            val quality = getString("default_quality", null)
            val defaultIndex = qualityOptions.indexOfFirst { it.name == quality }

            if (defaultIndex != -1) {
                qualitySpinner?.setSelection(defaultIndex)
            } else {
                qualitySpinner?.setSelection(0)
            }
        }

        // The listener is attached after setSelection and receives this fragment and 0.
        qualitySpinner?.onItemSelectedListener = ItemSelectionListener(this, 0)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btn_settings_save -> {
                val quality = selectedQuality ?: return
                context?.getSharedPreferences("mstv_settings", Context.MODE_PRIVATE)?.apply {
                    // Checks run in order. "1080p" maps to "1080p", "720p" maps to "720p", and any
                    // value containing neither number, such as "360p", maps to "360p".
                    val textQuality = when {
                        quality.contains("1080") -> "1080p"
                        quality.contains("720") -> "720p"
                        else -> "360p"
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a later bindQualitySpinner reads the new value.
                    edit().putString("default_quality", textQuality).apply()
                }
            }
        }
    }
}
