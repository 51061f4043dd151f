/*
 * Builds ViewModels that take a PlaylistRepository: create uses reflection to find a constructor
 * whose only parameter is that type and passes the stored repository to it.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import kotlin.jvm.internal.Intrinsics;

import repositories.PlaylistRepository;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;

public final class PlaylistViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final PlaylistRepository repository;

    public PlaylistViewModelFactory(PlaylistRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        try {
            Constructor<T> constructor =
                    modelClass.getDeclaredConstructor(PlaylistRepository.class);
            return constructor.newInstance(repository);
        } catch (Exception e) {
            Log.e("TAG",String.valueOf(e.getMessage()));
            // Any reflection failure, such as a missing constructor or one that throws, is logged
            // and handed to NewInstanceFactory, which needs a no-argument constructor.
            // PlaylistViewModel and VideoViewModel have none, so this path throws for them.
            return super.create(modelClass);
        }
    }
}
