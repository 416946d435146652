package tech.mibevan.help

import androidx.fragment.app.Fragment

/**
 * Placeholder that keeps a container filled with nothing.
 */
class EmptyFragment : Fragment()
