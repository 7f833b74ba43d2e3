/*
 * Shows vehicles as a sectioned RecyclerView list with no footers. Each VehicleType in
 * visibleVehicles is one section: its header is the brand name and its rows are the brand's model
 * names. setData copies loaded brands into allVehicles and fills modelBrands and modelNames, while
 * getFilter swaps visibleVehicles for a narrowed list and showAllVehicles or setData points it
 * back at allVehicles. allVehicles also serves as the lock that keeps the background filter from
 * reading it while setData or clearData rewrites it. Tapping a model row reports the brand and the
 * model's index to the OnVehicleClickListener.
 */
package ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch;

import ai.tangerine.jido.datamanager.network.response.getVehicleList.Model;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.VehicleType;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.l4digital.fastscroll.FastScroller;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class VehicleSearchAdapter
    extends SectionedRecyclerViewAdapter
    implements Filterable, FastScroller.SectionIndexer {

  private OnVehicleClickListener listener;
  /**
   * Last letter handed to the fast scroller; positions with no usable name reuse it.
   */
  private String sectionLetter = "";
  private HashMap<String, String> modelBrands;
  private ArrayList<String> modelNames;

  /**
   * Owns the loaded brands and is the monitor shared by the filter, setData and clearData.
   */
  private ArrayList<VehicleType> allVehicles = new ArrayList<>();
  /**
   * Either the same list object as allVehicles or the latest filter result; every section count,
   * header and row reads from it.
   */
  private ArrayList<VehicleType> visibleVehicles;

  public VehicleSearchAdapter(OnVehicleClickListener listener) {
    this.listener = listener;
    modelBrands = new HashMap<>();
    modelNames = new ArrayList<>();
    visibleVehicles = allVehicles;
  }

  @Override
  protected int getSectionCount() {
    // One section per brand, so an empty or fully filtered-out list shows nothing.
    return visibleVehicles.size();
  }

  @Override
  protected boolean hasFooterInSection(int parentPosition) {
    return false;
  }

  @Override
  protected int getItemCountForSection(int childPosition) {
    // The child count comes from the brand's model list, which the rows and clicks index into.
    if (visibleVehicles != null && visibleVehicles.get(childPosition) != null)
      return visibleVehicles.get(childPosition).getModels().size();
    else return 0;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
    return createHeaderViewHolder(parent, viewType);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
    return createPlaceholderViewHolder(parent, viewType);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return createChildViewHolder(parent, viewType);
  }

  // Sections have no footer, so no footer holder is ever created.
  protected PlaceholderViewHolder createPlaceholderViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  protected HeaderVehicleVH createHeaderViewHolder(ViewGroup parent, int viewType) {
    View m = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_vehicle_search_list_header, parent, false);
    return new HeaderVehicleVH(m);
  }

  protected ChildVehicleVH createChildViewHolder(ViewGroup parent, int viewType) {
    View m = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_vehicle_search_list_child, parent, false);
    return new ChildVehicleVH(m);
  }

  @Override
  protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindPlaceholder((PlaceholderViewHolder) holder, position);
  }

  protected void bindPlaceholder(PlaceholderViewHolder holder, int position) {

  }

  @Override
  protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
    bindHeader((HeaderVehicleVH) holder, groupPosition);
  }

  protected void bindHeader(HeaderVehicleVH holder, int groupPosition) {
    String brandName = "";
    // Out-of-range or null entries leave the header blank instead of throwing.
    if (visibleVehicles != null && visibleVehicles.size() > groupPosition && visibleVehicles.get(groupPosition)
        != null) brandName = visibleVehicles.get(groupPosition).getType();
    holder.vehicleBrandHeader.setText(brandName);
  }

  @Override
  protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int groupPosition, final int childPosition) {
    bindChild((ChildVehicleVH) holder, groupPosition, childPosition);
  }

  protected void bindChild(ChildVehicleVH holder, final int groupPosition, final int childPosition) {

    // Each guard returns before binding, so a stale or missing brand leaves the recycled row's old
    // text in place.
    if (visibleVehicles == null) return;

    if (visibleVehicles.size() <= groupPosition) return;

    if (visibleVehicles.get(groupPosition) == null) return;

    if (visibleVehicles.get(groupPosition).getTags() == null) return;

    String vehicleModel = visibleVehicles.get(groupPosition).getModels().get(childPosition).getName();
    holder.vehicleName.setText(vehicleModel);
    // The click reads the brand from visibleVehicles at click time, but the model index captured
    // when the row was bound.
    holder.vehicleName.setOnClickListener(view -> onModelClicked(groupPosition, childPosition, view));
  }

  private void onModelClicked(int groupPosition, int childPosition, View view) {
    listener.onVehicleSelected(visibleVehicles.get(groupPosition), childPosition);
  }

  @Override
  public String getSectionText(int i) {
    // The fast scroller passes a list position, which is used as an index into modelNames rather
    // than into the brands.
    return sectionNameAt(i);
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        // Example: "  Civ " becomes "civ". A brand "Honda" fails the name test, but its model
        // "Civic" lower-cases to "civic" and matches, so Honda is kept with all of its models. An
        // all-blank term becomes "", which every non-null brand name contains.
        String searchTerm = charSequence.toString().trim().toLowerCase();
        ArrayList<VehicleType> filteredVehicles = new ArrayList<>();

        // A brand is kept if its lower-cased name contains the trimmed, lower-cased term. Otherwise
        // it is kept if any of its models' lower-cased names contains it.
        synchronized (allVehicles) {
          for (VehicleType vehicleType : allVehicles) {
            if (vehicleType.getType()
                .toLowerCase()
                .contains(searchTerm)) {
              filteredVehicles.add(vehicleType);
            } else {
              // Searching has begun on Model List.
              for (Model model : vehicleType.getModels()) {
                if (model.getName() != null && model.getName()
                    .toLowerCase()
                    .contains(searchTerm)) {
                  filteredVehicles.add(vehicleType);
                  break;
                }
              }
            }
          }
        }

        FilterResults results = new FilterResults();
        results.values = filteredVehicles;
        return results;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Android runs publishResults on the UI thread. From here visibleVehicles is a separate
        // list, so setData or showAllVehicles is needed to show every brand again.
        visibleVehicles = (ArrayList<VehicleType>) filterResults.values;
        notifyDataSetChanged();
      }
    };
  }

  // Data Handling Methods.

  void setData(ArrayList<VehicleType> allVehicles,
               HashMap<String, String> modelToBrandsMap,
               ArrayList<String> modelNames) {
    // The collections are created when the adapter is built; if any is null the call changes
    // nothing.
    if (this.allVehicles == null || this.modelBrands == null || this.modelNames == null) return;
    synchronized (this.allVehicles) {
      // clearData re-enters the same monitor, which Java allows, and also empties modelBrands,
      // modelNames and any filtered list.
      this.clearData();
      this.allVehicles.addAll(allVehicles);
    }
    // Points the view back at the full list, dropping any filter that was active.
    this.visibleVehicles = this.allVehicles;
    this.modelBrands.putAll(modelToBrandsMap);
    this.modelNames.addAll(modelNames);
    this.notifyDataSetChanged();
    // Seeds the fast-scroll letter from the first brand, so "Audi" gives "A" until sectionNameAt
    // finds a name.
    if (visibleVehicles.size() > 0 && visibleVehicles.get(0)
        .getType() != null)
      sectionLetter = visibleVehicles.get(0)
          .getType()
          .substring(0, 1);
  }

  void clearData() {
    if (this.allVehicles == null || this.visibleVehicles == null) return;
    synchronized (this.allVehicles) {
      // When visibleVehicles aliases allVehicles this clears the same list twice; when it holds a
      // filter result, that list is emptied as well.
      this.visibleVehicles.clear();
      this.allVehicles.clear();
    }
    this.modelBrands.clear();
    this.modelNames.clear();
    this.notifyDataSetChanged();
  }

  private String sectionNameAt(int i) {
    // Example: with modelNames ["Audi", "A4"], i = 1 yields "A"; i = 7 is out of range, so the
    // previous letter is returned unchanged.
    if (i < modelNames.size() && i >= 0 && !TextUtils.isEmpty(modelNames.get(i))) {
      if (modelNames.get(i) != null) sectionLetter = modelNames.get(i)
          .substring(0, 1);
    }
    return sectionLetter;
  }

  void showAllVehicles() {
    // Restores the unfiltered list without reloading data.
    visibleVehicles = allVehicles;
    notifyDataSetChanged();
  }

  static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    protected PlaceholderViewHolder() {
      super(null);
    }
  }

  static class HeaderVehicleVH extends RecyclerView.ViewHolder {
    @BindView(R.id.vehicle_brand_header)
    AppCompatTextView vehicleBrandHeader;

    HeaderVehicleVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class ChildVehicleVH extends RecyclerView.ViewHolder {
    @BindView(R.id.vehicle_name)
    AppCompatTextView vehicleName;

    public ChildVehicleVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * childPosition indexes the brand's getModels() list, the same list the rows were built from.
   */
  public interface OnVehicleClickListener {
    void onVehicleSelected(VehicleType vehicle, int childPosition);
  }
}
