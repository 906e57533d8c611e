// The page's side of the bridge: each call posts {name, params, result} to a plugin's interface,
// and the app answers by calling <sdk>.<result>({name, data, error}).
var calls = 0;
var me = "";
function call(iface, sdk, name, params, done) {
  var result = name + "_" + (++calls);
  window[sdk] = window[sdk] || {};
  window[sdk][result] = function (response) { done(response.data, response.error); };
  window[iface].postMessage(JSON.stringify({ name: name, params: params, result: result }));
}

call("Norvofen_MiniApp_Interface", "hamromini_sdkjs", "init", { miniAppId: "hp-mr" }, function (user, error) {
  me = user ? user.user_profile.display_name : "";
  document.getElementById("user").textContent =
    user ? "Hello, " + user.user_profile.display_name : "Not signed in (" + error.message + ")";
});

call("HWS_Bridge_Interface", "hws_sdkjs", "getVersion", { host: location.host }, function (data, error) {
  document.getElementById("version").textContent = data ? "Version " + data.version : error.message;
});

document.getElementById("pay").onclick = function () {
  call("Norvofen_MiniApp_Interface", "hamromini_sdkjs", "checkout", {
    amount: 500, remarks: "Recharge 500", currency: "NPR", shopName: "Norvofen Recharge",
    miniAppId: "hp-mr", miniAppUrl: location.href, displayAmount: "Rs. 500"
  }, function (paid, error) {
    document.getElementById("paid").textContent = paid ? "Paid (" + paid.txnId + ")" : error.message;
  });
};

// The app shows the QR code and sends no answer.
document.getElementById("qr").onclick = function () {
  call("Norvofen_MiniApp_Interface", "hamromini_sdkjs", "qrRequest", {
    payload: JSON.stringify({ myQr: "norvofen://app/miniapp", displayInfo: { displayName: me } })
  }, function () {});
};

// The app opens the call screen in the room the credentials name and answers when the call ends.
document.getElementById("call").onclick = function () {
  call("Norvofen_MiniApp_Interface", "hamromini_sdkjs", "requestCall", {
    miniAppId: "hp-mr", productType: "health", meetingId: "consult-1", ticketId: "t-1",
    credentials: { url: "wss://rtc.example", accessToken: "lk-asha-consult-1" }
  }, function (ended) {
    document.getElementById("called").textContent = ended && ended.isCompleted ? "Call ended" : "Call not completed";
  });
};
