package eu.renvelia.evilndivine.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import eu.renvelia.evilndivine.databinding.FragmentHelpAbbreviationsBinding

/**
 * Static help page that explains the abbreviations and the range notation; its texts live in the
 * layout.
 */
class AbbreviationsFragment : Fragment() {
    private lateinit var binding: FragmentHelpAbbreviationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpAbbreviationsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
