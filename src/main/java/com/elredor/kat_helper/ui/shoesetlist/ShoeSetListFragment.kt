/*
 * Shows the shoe sets in a RecyclerView whose adapter is refilled from the view model's shoeSets
 * LiveData on every emission. User actions go back out through two paths: long-press menu ids
 * arrive in the adapter callback and either open a rename dialog or navigate, and a swipe asks the
 * view model to delete. The screen never edits its own list; a rename or delete shows up only when
 * the LiveData emits again. The view binding exists only while the view does, so every listener is
 * set up in onViewCreated.
 */
package com.elredor.kat_helper.ui.shoesetlist

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elredor.kat_helper.R
import com.elredor.kat_helper.databinding.FragmentShoesetlistBinding
import com.elredor.kat_helper.storage.ShoeSet
import com.elredor.kat_helper.ui.writetotreadmill.WriteToTreadmillFragmentArgs

/**
 * The shoe sets, those with connected sensors first. The FAB starts the new shoe set wizard, a long
 * press offers rename and write-to-treadmill, a swipe deletes.
 */
class ShoeSetListFragment : Fragment() {

    /**
     * Nulled in onDestroyView because the fragment can outlive its view, and keeping the binding
     * would keep the whole destroyed view tree alive.
     */
    private var _binding: FragmentShoesetlistBinding? = null

    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the same view model and its data survive a view rebuild such as
     * a rotation.
     */
    private val viewModel: ShoeSetListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentShoesetlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback gets the row's shoe set and the chosen menu item id; any id other than the
        // two below is ignored.
        val shoeSetListAdapter = ShoeSetListAdapter(viewLifecycleOwner) { shoeSet, itemId ->
            when (itemId) {
                R.id.menu_rename_shoe_set -> showRenameDialog(shoeSet)
                // Only the set's name is passed on, so the write-to-treadmill screen looks the set
                // up again by that name.
                R.id.menu_write_to_treadmill -> findNavController().navigate(
                    R.id.action_navigation_shoesetlist_to_navigation_writetotreadmill,
                    WriteToTreadmillFragmentArgs(shoeSet.name).toBundle()
                )
            }
        }
        binding.shoeSetList.adapter = shoeSetListAdapter
        binding.shoeSetList.layoutManager = LinearLayoutManager(requireContext())
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not get a second observer.
        viewModel.shoeSets.observe(viewLifecycleOwner) { shoeSets ->
            shoeSetListAdapter.submitList(shoeSets)
        }

        binding.fabAddShoeSet.setOnClickListener {
            findNavController().navigate(R.id.action_navigation_shoesetlist_to_navigation_shoesetwizard)
        }

        // Loaded once and reused on every draw; the !! makes a missing drawable fail here rather
        // than while swiping.
        val deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.baseline_delete_sweep_24)!!
        // Drag directions 0 turns dragging off; swiping either way deletes.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The helper does not remove the row itself; it disappears only when the deletion
                // makes the LiveData emit a list without this set.
                viewModel.deleteShoeSet(shoeSetListAdapter.currentList[viewHolder.bindingAdapterPosition].shoeSet)
            }

            // The delete icon shows in the space the row uncovers while it is swiped.
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                     dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val row = viewHolder.itemView
                // Centers the icon vertically: a 120 px row with a 48 px icon gives top = row.top
                // + 36.
                val top = row.top + (row.height - deleteIcon.intrinsicHeight) / 2
                // Places the icon one icon width inside the edge being uncovered: a rightward
                // swipe (dX > 0) with a 48 px icon puts it at row.left + 48, a leftward one at
                // row.right - 96.
                val left = if (dX > 0) row.left + deleteIcon.intrinsicWidth else row.right - 2 * deleteIcon.intrinsicWidth
                deleteIcon.setBounds(left, top, left + deleteIcon.intrinsicWidth, top + deleteIcon.intrinsicHeight)
                // A row at rest (dX == 0) draws no icon, so the icon appears only during a swipe.
                if (dX != 0f) deleteIcon.draw(c)
                // super moves the row by dX; the icon was drawn first, so the moving row covers
                // the part of it not yet uncovered.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }).attachToRecyclerView(binding.shoeSetList)
    }

    private fun showRenameDialog(shoeSet: ShoeSet) {
        // Prefilled with the current name so a small edit needs no retyping.
        val input = EditText(requireContext()).apply { setText(shoeSet.name) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.action_rename_shoeset)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                // A blank name leaves the set as it is.
                val newName = input.text.toString().trim()
                if (newName.isNotEmpty()) {
                    // The trimmed text is what gets stored, so "  Gym " becomes "Gym".
                    viewModel.renameShoeSet(shoeSet, newName)
                }
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding access after this throws through the !! getter, which exposes use of a dead
        // view.
        _binding = null
    }
}
