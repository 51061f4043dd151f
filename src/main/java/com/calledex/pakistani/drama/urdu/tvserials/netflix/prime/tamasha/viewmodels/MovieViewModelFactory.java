/*
 * Creates view models for a ViewModelProvider by reflection, passing each the shared
 * MovieRepository, and falls back to the no-argument construction of the parent factory when that
 * fails.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import data.MovieRepository;

public final class MovieViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @org.jetbrains.annotations.NotNull
    private final MovieRepository repository;
    
    public MovieViewModelFactory(@org.jetbrains.annotations.NotNull
    MovieRepository repository) {
        super();
        this.repository = repository;
    }
    
    // Builds view models through their constructor taking the repository
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // Needs a declared constructor whose single parameter is exactly MovieRepository;
            // otherwise reflection throws.
            return modelClass.getDeclaredConstructor(MovieRepository.class).newInstance(repository);
        } catch (Exception e) {
            Log.e("TAG", String.valueOf(e.getMessage()));
            // The fallback needs a no-argument constructor, which MovieViewModel does not declare.
            return super.create(modelClass);
        }
    }
}
