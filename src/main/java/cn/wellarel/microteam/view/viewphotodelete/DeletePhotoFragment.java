/*
 * Shows the photos passed in through the arguments in a three-column grid and opens a pager
 * fragment when one is tapped. newInstance stores the list in the argument bundle, onCreate reads
 * it back into datas, and onCreateView binds the views and then builds the grid, so the adapter
 * and the click handler share that same list. The host must be a PhotoDeleteActivity, which
 * receives the pager fragment, and the selection is read back from the adapter.
 */
package cn.wellarel.microteam.view.viewphotodelete;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.photopick.entity.Photo;
import cn.wellarel.microteam.utils.photopick.event.OnPhotoClickListener;
import cn.wellarel.microteam.utils.photopick.fragment.ImagePagerFragment;
import cn.wellarel.microteam.view.gridrecyclerview.HeaderViewRecyclerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeletePhotoFragment extends Fragment implements View.OnClickListener {

    public final static String ARG_PATH = "PATHS";

    public boolean isLoadingMore = false;

    @Bind(R.id.rv_photos)
    RecyclerView rvPhotos;


    private Context mContext;
    private ArrayList<Photo> datas;
    private DeletePhotoAdapter adapter;
    private HeaderViewRecyclerAdapter stringAdapter;
    private View loadMoreView;

    public static DeletePhotoFragment newInstance(List<Photo> path) {
        DeletePhotoFragment f = new DeletePhotoFragment();
        Bundle args = new Bundle();

        // onCreate casts the stored value back to ArrayList, so callers are expected to pass an
        // ArrayList.
        args.putSerializable(ARG_PATH, (Serializable) path);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // datas stays null when no arguments were set.
            datas = (ArrayList<Photo>) bundle.getSerializable(ARG_PATH);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_photo_delete, container, false);
        ButterKnife.bind(this, rootView);

        mContext = getActivity();

        // ButterKnife.bind has to run before this call, because initRecycler uses rvPhotos.
        initViews();
        initData();
        initRecycler();

        return rootView;
    }

    private void initViews() {
    }

    private void initData() {
    }

    private void initRecycler() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rvPhotos.setHasFixedSize(true);
        rvPhotos.setLayoutManager(gridLayoutManager);

        getResources().getDimensionPixelSize(R.dimen.distance5dp);

        adapter = new DeletePhotoAdapter(mContext, datas);
        rvPhotos.setAdapter(adapter);

        rvPhotos.setItemAnimator(new DefaultItemAnimator());

        // Keeps this fragment instance across configuration changes, so datas stays with it.
        setRetainInstance(true);

        adapter.setOnPhotoClickListener(new OnPhotoClickListener() {
            @Override
            public void onClick(View v, int position, boolean showCamera) {
                // When the adapter shows a camera cell first, positions are shifted by one; for
                // example, position 3 with showCamera maps to photo index 2.
                final int index = showCamera ? position - 1 : position;
                List<String> paths = new ArrayList<>();

                // The path list is rebuilt from datas on every tap, so the pager always gets the
                // current list.
                for (int i = 0; i < datas.size(); i++) {
                    paths.add(datas.get(i).getPath());
                }

                int[] screenLocation = new int[2];
                // The tapped cell's position on screen and its size go to the pager along with the
                // path list and the start index.
                v.getLocationOnScreen(screenLocation);

                ImagePagerFragment imagePagerFragment =
                        ImagePagerFragment.newInstance(paths, index, screenLocation, v.getWidth(), v.getHeight());
                PhotoDeleteActivity host = (PhotoDeleteActivity) getActivity();

                host.addImagePagerFragment(imagePagerFragment);
            }
        });
    }

    /**
     * Appends twenty photos with ids 50 through 69 that share one path, redraws the whole grid,
     * then hides the load-more view and clears isLoadingMore so another load can start.
     */
    private void LoadMoreData() {

        Photo p;
        for (int i = 50; i < 70; i++) {

            p = new Photo();
            p.setId(i);
            p.setPath("http://img0.imgtn.bdimg.com/it/u=2340236891,3818407440&fm=21&gp=0.jpg");

            datas.add(p);
        }

        rvPhotos.getAdapter().notifyDataSetChanged();

        loadMoreView.setVisibility(View.GONE);
        isLoadingMore = false;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            default:
                break;
        }
    }

    public DeletePhotoAdapter getDeletePhotoAdapter() {
        return adapter;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Returns the adapter's selection as a list of Long values.
     */
    public ArrayList<Long> getSelectedPhotoPaths() {
        return adapter.getSelectedPhotoPaths();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound rvPhotos reference when the view is destroyed, matching the bind in
        // onCreateView.
        ButterKnife.unbind(this);
    }
}
