/*
 * Runs a memo card game screen. bindViews copies views from FragmentMemoBinding into lateinit
 * fields, and setupViews wires board card clicks and the start button to MemoViewModel.
 * onViewReady sets up a 4-column board grid and a vertical score list, then asks the view model
 * for a new game. renderState draws each MemoViewState: the board, the timer and the turn count
 * while a game runs, the overlay when none does, and past results whenever there are any.
 * bindViews must run before setupViews, onViewReady and renderState, because those read the
 * lateinit fields.
 */
package com.ecwid.android.features.memo.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.google.android.material.button.MaterialButton
import databinding.FragmentMemoBinding
import app.events.EventRegistrar
import insets.InsetsMode
import insets.applyInsets
import app.navigation4.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import game.memo.ItemClickReference
import game.memo.MemoAdapter
import game.memo.MemoViewModel
import game.memo.MemoViewState
import game.memo.ScoreAdapter
import app.base.BaseViewModel
import androidx.core.view.isVisible

internal class MemoFragment :
    BaseMvvmFragment<MemoViewState, Unit, MemoViewModel, FragmentMemoBinding>() {

    /**
     * Each lateinit view field is assigned only in bindViews, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleView: TextView
    private lateinit var timeView: TextView
    private lateinit var turnsView: TextView
    private lateinit var boardRecyclerView: RecyclerView
    private lateinit var overlayLayout: ConstraintLayout
    private lateinit var resultsTitleView: TextView
    private lateinit var resultsRecyclerView: RecyclerView
    private lateinit var startButton: MaterialButton

    override val viewModel: MemoViewModel by viewModel()
    private val boardAdapter: MemoAdapter by lazy { MemoAdapter() }
    private val resultsAdapter: ScoreAdapter by lazy { ScoreAdapter() }

    override fun onBecomeVisible() {
        // no-op
    }

    override fun onBecomeHidden() {
        // no-op
    }

    override fun initViews() {
        NavigationHelper.navigateBack()
    }

    override fun bindViews(binding: FragmentMemoBinding) {
        binding.run {
            titleView = fragmentMemoTitle
            timeView = fragmentMemoTime
            turnsView = fragmentMemoTurns
            boardRecyclerView = fragmentMemoGameSpace
            overlayLayout = fragmentMemoOverlay
            resultsTitleView = fragmentMemoResultsTitleTextView
            resultsRecyclerView = fragmentMemoGameResultsRecyclerView
            startButton = fragmentMemoStartButton
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMemoBinding =
        FragmentMemoBinding.inflate(inflater, container, false)

    override fun setupViews(binding: FragmentMemoBinding) {
        // Board card clicks are handed to the view model through ItemClickReference rather than
        // handled in this fragment.
        boardAdapter.onCardClick = ItemClickReference(viewModel)
        startButton.setOnClickListener { viewModel.startNewGame() }
    }

    override fun onViewReady(savedInstanceState: Bundle?, binding: FragmentMemoBinding) {
        boardRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        boardRecyclerView.adapter = boardAdapter

        resultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        resultsRecyclerView.adapter = resultsAdapter
        // A new game is requested every time onViewReady runs, after both adapters are attached.
        viewModel.startNewGame()

        EventRegistrar.register(this)

        boardRecyclerView.applyInsets()
        titleView.applyInsets(mode = InsetsMode.SYSTEM_BARS)
        overlayLayout.applyInsets()
    }

    override fun handleCommand(command: Unit) {
        // no-op
    }

    override fun renderState(viewState: MemoViewState) {
        // The board is redrawn only when gameSpace is non-null. The flag is true once at least one
        // turn has been counted, so turnsCount 0 gives false.
        viewState.gameSpace?.let {
            boardAdapter.updateBoard(it, viewState.turnsCount > 0)
        }

        // elapsed time as m:ss
        timeView.text = if (viewState.isStarted) {
            // Minutes come from whole-number division by 60, and seconds are zero-padded to two
            // digits. For example, timeSpent 125 gives 2 and 5, shown as 2:05, and 600 gives
            // 10:00.
            viewState.timeSpent.let { "${it.div(60)}:${it.rem(60).let { rem -> if (rem < 10) "0$rem" else "$rem" }}" }
        } else {
            ""
        }
        // Both labels are blanked rather than hidden while no game is started.
        turnsView.text = if (viewState.isStarted) "${viewState.turnsCount}" else ""

        // The overlay is visible exactly when no game is running.
        overlayLayout.isVisible = !viewState.isStarted

        // With empty results the title is GONE and the adapter is not updated, so it keeps
        // whatever list it last received.
        viewState.gameResults.isNotEmpty().let {
            resultsTitleView.visibility = if (!it) View.GONE else View.VISIBLE
            if (it) {
                resultsAdapter.updateScores(viewState.gameResults)
            }
        }
    }
}
