package com.veltebex.mdzy.fragment.video;

/**
 * VideoFragment's 专业视频 page: the university page's list for talentShow videos of type 2.
 */
public class MajorFragment extends UniversityFragment {

    public MajorFragment() {
        type = 2;
    }
}
