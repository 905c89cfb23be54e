/*
 * Groups the order-side dependencies (an API service, the local database and shared preferences)
 * with observable containers for a loading flag, an error status, a default response, one order
 * and an order list. The constructor only stores the three dependencies and creates each container
 * empty, with no initial value. Observers therefore receive nothing until some caller sets a
 * value.
 */
package app.repository.coroutines;

import androidx.lifecycle.MutableLiveData;
import api.RiderApi;
import com.rallerix.grgrider.database.AppDatabase;
import com.rallerix.grgrider.domains.CustomerOrderDataListModel;
import com.rallerix.grgrider.domains.CustomerOrderDataModel;
import com.rallerix.grgrider.network.response.DefaultResponseNetwork;
import app.network.NetworkErrorModel;
import com.rallerix.grgrider.utilities.helpers.SharedPrefs;
import org.jetbrains.annotations.NotNull;

public final class OrderViewModel {

    public final RiderApi apiService;
    public final AppDatabase database;
    public final MutableLiveData<NetworkErrorModel> statusResult;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<DefaultResponseNetwork> response;
    public final MutableLiveData<CustomerOrderDataModel> orderData;
    public final MutableLiveData<CustomerOrderDataListModel> orderListData;
    public final SharedPrefs sharedPrefs;

    public OrderViewModel(
        @NotNull AppDatabase database,
        @NotNull RiderApi apiService,
        @NotNull SharedPrefs sharedPrefs
    ) {

        this.apiService = apiService;
        this.sharedPrefs = sharedPrefs;
        this.database = database;
        this.isLoading = new MutableLiveData<>();
        this.statusResult = new MutableLiveData<>();
        this.response = new MutableLiveData<>();
        this.orderData = new MutableLiveData<>();
        this.orderListData = new MutableLiveData<>();
    }

}
