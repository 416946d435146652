/*
 * Hosts a container whose content is swapped through the activity's fragment manager. init places
 * a given fragment in content_behavior, and clearFragment places an empty one there. Both commit
 * while allowing state loss, so they do not throw after the state is saved, but such a change may
 * be missing after a restore.
 */
package tech.mibevan.help.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import tech.mibevan.help.EmptyFragment
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentBehaviorBinding

class FragmentBehavior: Fragment(R.layout.fragment_behavior) {

    /**
     * Set only in onViewCreated. Reading it earlier throws.
     */
    lateinit var binding: FragmentBehaviorBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBehaviorBinding.bind(view)
    }

    fun init(fragment: Fragment){
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_behavior, fragment)
            .commitAllowingStateLoss()
    }

    fun clearFragment() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.content_behavior, EmptyFragment())
            .commitAllowingStateLoss()
    }

}
