/*
 * Creates a ViewModel by reflection, calling the class's constructor that takes one
 * VideoRepository. If that fails for any reason, it logs the message and falls back to the plain
 * creation of NewInstanceFactory.
 */
package factories;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repositories.VideoRepository;

/**
 * Builds ViewModels whose constructor takes exactly one VideoRepository.
 */
public final class VideoViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final VideoRepository repository;

    public VideoViewModelFactory(VideoRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor(VideoRepository.class).newInstance(repository);
        } catch (Exception e) {
            Log.e("TAG", String.valueOf(e.getMessage()));
            return super.create(modelClass);
        }
    }
}
