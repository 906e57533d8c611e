package net.sourceforge.tordatia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.sourceforge.tordatia.R;
import net.sourceforge.tordatia.controller.MiniAudioPlayerController;

/**
 * The full player controls (play/pause, stop, record, seek, now playing) as a fragment, bound to
 * the playback service by a controller of its own, so the activity's mini player keeps its one.
 */
public class MusicControlFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_audio_player, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        new MiniAudioPlayerController(requireActivity(), view);
    }
}
