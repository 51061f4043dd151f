/*
 * Builds the home screen. It logs a screen-view event, starts the AppLovin SDK, sets up the
 * toolbar and app bar, and creates movie, playlist and video view models from repositories over
 * two database providers. Category rows are shown in a RecyclerView whose adapter reads the
 * categoryRows field, and HomeLoadCoroutine, given this fragment, is launched to load them. Search
 * can be opened from the toolbar listener or from the options menu.
 */
package app.home

import analytics.AnalyticsProvider
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dropdown.CategoryAdapter
import app.playlists.LevelListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.MovieViewModel
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.MovieViewModelFactory
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModelFactory
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.VideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import data.MovieRepository
import repositories.PlaylistRepository
import repositories.VideoRepository
import storage.MstvDatabaseProvider
import common.PakiDatabaseProvider
import common.PrefsHelper
import factories.VideoViewModelFactory

class HomeFragment : Fragment() {
  lateinit var rootView: View

  /**
   * A short class name used as the log tag.
   */
  private val tag = HomeFragment::class.java.simpleName
  private lateinit var parentRecyclerView: RecyclerView
  lateinit var parentAdapter: CategoryAdapter
  /**
   * parentAdapter is built over this same list, so rows added here appear after a
   * notifyDataSetChanged call.
   */
  @JvmField val categoryRows = ArrayList<Any>()
  @JvmField val videos = ArrayList<Any>()
  @JvmField var adRetryAttempt = 0
  private lateinit var parentLayoutManager: LinearLayoutManager
  lateinit var listItems: List<Any>
  private lateinit var movieRepository: MovieRepository
  private lateinit var pakiDatabase: PakiDatabase
  private lateinit var playlistRepository: PlaylistRepository

  private lateinit var analytics: FirebaseAnalytics
  lateinit var playlistViewModel: PlaylistViewModel
  lateinit var videoViewModel: VideoViewModel
  private lateinit var videoRepository: VideoRepository

  private lateinit var toolbar: MaterialToolbar
  @JvmField var adView: MaxAdView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must be assigned before logEvent below, because analytics is lateinit.
    analytics = AnalyticsProvider.getAnalytics()
    PrefsHelper(requireContext()).getPreferences().getBoolean("serve_ads", false)
    // The screen name and the screen class are both sent as the simple class name.
    val bundle = Bundle().apply {
      putString(FirebaseAnalytics.Param.SCREEN_NAME, HomeFragment::class.java.simpleName)
      putString(FirebaseAnalytics.Param.SCREEN_CLASS, HomeFragment::class.java.simpleName)
    }
    analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    arguments?.let { args ->

    }

  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    rootView = inflater.inflate(R.layout.fragment_home, container, false)
    // The SDK key comes from the MAX_SDK_KEY string resource, and the mediation provider is set to
    // "max".
    val configuration = AppLovinSdkInitializationConfiguration.builder(
      getString(R.string.MAX_SDK_KEY),
      requireContext()
    ).setMediationProvider("max").build()
    // A HomeAdListener built with this fragment is passed as the listener for the initialization
    // result.
    AppLovinSdk.getInstance(requireContext())
      .initialize(
        configuration,
        HomeAdListener(this)
      )
    parentRecyclerView = rootView.findViewById(R.id.parent_recyclerView)
    // Setup the toolbar
    toolbar = rootView.findViewById(R.id.toolbar)
    toolbar.title = ""
    toolbar.inflateMenu(R.menu.search)
    // A second, separate HomeAdListener handles clicks on this toolbar's own menu. Those clicks do
    // not go through onOptionsItemSelected.
    toolbar.setOnMenuItemClickListener(HomeAdListener(this))
    
    val appBar: AppBarLayout = rootView.findViewById(R.id.appbar_layout)
    // LevelListener is called on every vertical offset change of the app bar.
    appBar.addOnOffsetChangedListener(
      LevelListener(1)
    )
    
    // Initialize Movie ViewModel
    movieRepository = MovieRepository(MstvDatabaseProvider.getInstance(requireContext()))
    val movieViewModelFactory = MovieViewModelFactory(movieRepository)
    // A fragment-scoped ViewModelProvider returns the existing instance after a configuration
    // change, so the factory is used only on first creation.
    val movieViewModel = ViewModelProvider(this, movieViewModelFactory)[MovieViewModel::class.java]
    
    // Initialize Playlist ViewModel
    pakiDatabase = PakiDatabaseProvider.getInstance(requireContext())
    // The playlist and video repositories share this one database instance.
    playlistRepository = PlaylistRepository(pakiDatabase)
    val playlistViewModelFactory = PlaylistViewModelFactory(playlistRepository)
    playlistViewModel = ViewModelProvider(this, playlistViewModelFactory)[PlaylistViewModel::class.java]
    
    videoRepository = VideoRepository(pakiDatabase)
    val videoViewModelFactory = VideoViewModelFactory(videoRepository)
    videoViewModel = ViewModelProvider(this, videoViewModelFactory)[VideoViewModel::class.java]

    // Dispatchers.Main posts this block to the main looper instead of running it inline, so it
    // runs after onCreateView returns. Run inline, it would hit parentAdapter before it is
    // assigned and throw UninitializedPropertyAccessException.
    CoroutineScope(Dispatchers.Main).launch {
      parentAdapter.notifyDataSetChanged()
    }
    // Loads the rows from the database (dispatched too, so parentAdapter is set by then).
    @Suppress("UNCHECKED_CAST")
    CoroutineScope(Dispatchers.Main).launch(block = HomeLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    
    // Initialize RecyclerViews
    parentLayoutManager = LinearLayoutManager(requireContext())
    // The adapter is built over the categoryRows list field.
    parentAdapter = CategoryAdapter(requireContext(), categoryRows)
    // Scroll state is restored only once the adapter has items. This matters because the rows
    // arrive later, from the launched coroutine.
    parentAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    
    parentRecyclerView.layoutManager = parentLayoutManager
    parentRecyclerView.adapter = parentAdapter
    
    // This runs before either launched block, so it shows whatever categoryRows already holds.
    parentAdapter.notifyDataSetChanged()

    // Needed for the host to call onCreateOptionsMenu and onOptionsItemSelected on this fragment.
    setHasOptionsMenu(true)
    
    return rootView
  }
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.search, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }
  
  /**
   * Every selection is logged at error level, and only searchMenuBtn opens SearchActivity.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    Log.e(tag, "onOptionsItemSelected: ${item.itemId}")
    when(item.itemId){
      R.id.searchMenuBtn->{
        startActivity(Intent(requireContext(), SearchActivity::class.java))
      }
}
    // Returns true for every item, so even items not handled above are reported as consumed.
    return true
  }
}
