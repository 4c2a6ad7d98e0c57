/*
 * Cancels an HTTP request handled by httputils2service, either by cancelling a matching in-flight
 * call or by closing the stream of a matching queued job. _cancelrequest hands its URL and job to
 * a ResumableSub_CancelRequest state machine and starts it at once. The machine reads the
 * service's HTTP object, reaches its client field through JavaObject reflection and walks the
 * dispatcher's running calls, comparing each request URL with the given one. Only when no call
 * matches does it walk the values of the service's job queue, looking for the given job.
 * _initialize must run first, because the state machine resumes on the ba it creates.
 */
package com.pelravo.unifilar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class requestsmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one map is shared by every instance: the first instance loads it from the class
     * and later instances hand the already filled map to their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public versions _versions = null;
    public constants _constants = null;
    public counterusesapp _counterusesapp = null;
    public database _database = null;
    public datasymbols _datasymbols = null;
    public documentation _documentation = null;
    public drawinggridandcross _drawinggridandcross = null;
    public functions _functions = null;
    public infodrawing _infodrawing = null;
    public managerdrawing _managerdrawing = null;
    public multipleactions _multipleactions = null;
    public positiontoolbars _positiontoolbars = null;
    public shared _shared = null;
    public starter _starter = null;
    public test _test = null;
    public themes _themes = null;
    public toolbarbuttons _toolbarbuttons = null;
    public toolbarmenu _toolbarmenu = null;
    public utils _utils = null;
    public views _views = null;
    public vp _vp = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public hmsmessagingservice _hmsmessagingservice = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Builds the BA only when this instance has none, so calling _initialize twice keeps the first
     * BA; the class globals are then set up reflectively in shell mode or through the
     * class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.pelravo.unifilar.requestsmanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            getClass().getMethod("_class_globals", com.pelravo.unifilar.requestsmanager.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    // Cancels the running call whose URL matches; otherwise closes the stream of the matching queued job
    public void _cancelrequest(String _url, httpjob _job) throws Exception {
        new ResumableSub_CancelRequest(this, _url, _job).resume(ba, null);
    }

    public String _class_globals() throws Exception {
        return "";
    }

    /**
     * Returns an empty string as the other subs do; the BA created here is the one _cancelrequest
     * resumes on.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /**
     * Records the sender, then always answers SubNotFound, so no sub is dispatched by name through
     * this delegator.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Local variables live in fields because resume returns at each Sleep and is re-entered later;
     * group8/index8/groupLen8 keep the position in the running calls and
     * group16/index16/groupLen16 the position in the job queue.
     */
    public static class ResumableSub_CancelRequest extends BA.ResumableSub {
        public ResumableSub_CancelRequest(requestsmanager parent, String _url, httpjob _job) {
            this.parent = parent;
            this._url = _url;
            this._job = _job;
        }
        requestsmanager parent;
        String _url;
        httpjob _job;
        JavaObject _jo = null;
        JavaObject _okhttpclient = null;
        List _runningcalls = null;
        JavaObject _call = null;
        JavaObject _req = null;
        String _s = "";
        BA.IterableList group8;
        int index8;
        int groupLen8;
        BA.IterableList group16;
        int index16;
        int groupLen16;
        httpjob _j = null;

        @Override
        public void resume(BA _ba, Object[] result) throws Exception {
            // Each case sets the next state before doing its work, so a return leaves the machine
            // ready to continue from the right place; state -1 ends it.
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        // If the HTTP client is not ready yet, wait a moment and check once more
                        this.state = 10;
                        if (parent._httputils2service._httpserviceobject.IsInitialized() == Common.False) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // Sleep schedules a resume after 100 ms; the state set just below is the
                        // one used when that resume arrives, and from state 32 the flow goes on to
                        // the second check in state 4.
                        Common.Sleep(_ba, this, 100);
                        this.state = 32;
                        return;

                    case 32:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 9;
                        if (parent._httputils2service._httpserviceobject.IsInitialized() == Common.False) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        // Still not initialized: nothing to cancel
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 10;
                        break;

                    case 10:
                        this.state = 11;
                        _jo = new JavaObject();
                        // The service's HTTP object is wrapped so its private "client" field can
                        // be read; dispatcher().runningCalls() is then called on that client, as
                        // an OkHttpClient offers.
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._httputils2service._httpserviceobject);
                        _okhttpclient = new JavaObject();
                        _okhttpclient = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("client"));
                        _runningcalls = new List();
                        _runningcalls = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _okhttpclient.RunMethodJO("dispatcher", (Object[]) (Common.Null)).RunMethod("runningCalls", (Object[]) (Common.Null)));
                        break;

                    case 11:
                        this.state = 18;
                        _call = new JavaObject();
                        group8 = _runningcalls;
                        index8 = 0;
                        // The length is taken once, before the loop starts, and states 33 and 34
                        // then test and advance the index against it.
                        groupLen8 = group8.getSize();
                        this.state = 33;
                        break;

                    // Loop head for the running calls: while the index is in range the call is
                    // wrapped and checked in state 13, and past the end the flow falls to state
                    // 18.
                    case 33:
                        this.state = 18;
                        if (index8 < groupLen8) {
                            this.state = 13;
                            _call = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), group8.Get(index8));
                        }
                        break;

                    case 34:
                        this.state = 33;
                        index8++;
                        break;

                    case 13:
                        this.state = 14;
                        _req = new JavaObject();
                        _req = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _call.RunMethod("request", (Object[]) (Common.Null)));
                        _s = BA.ObjectToString(_req.RunMethod("url", (Object[]) (Common.Null)));
                        break;

                    case 14:
                        this.state = 17;
                        if ((_s).equals(_url)) {
                            this.state = 16;
                        }
                        break;

                    case 16:
                        this.state = 17;
                        // Only the first matching call is cancelled; the return ends the sub here,
                        // so the job queue is not searched.
                        _call.RunMethod("cancel", (Object[]) (Common.Null));
                        return;

                    case 17:
                        this.state = 34;
                        break;

                    case 18:
                        // No running call matched: look for the job among the queued ones
                        this.state = 31;
                        // Values of the queue are walked the same way as the running calls, with
                        // state 35 testing the index and state 36 advancing it.
                        group16 = parent._httputils2service._jobqueue.Values();
                        index16 = 0;
                        groupLen16 = group16.getSize();
                        this.state = 35;
                        break;

                    case 35:
                        this.state = 31;
                        if (index16 < groupLen16) {
                            this.state = 20;
                            _j = (httpjob) group16.Get(index16);
                        }
                        break;

                    case 36:
                        this.state = 35;
                        index16++;
                        break;

                    case 20:
                        this.state = 21;
                        break;

                    case 21:
                        this.state = 30;
                        // A job is matched with equals against the job that was passed in, not by
                        // its URL.
                        if (_j.equals(_job)) {
                            this.state = 23;
                        }
                        break;

                    case 23:
                        this.state = 24;
                        break;

                    case 24:
                        this.state = 29;
                        // The stream is closed only when it was initialized; either way state 29
                        // then returns, so at most one queued job is handled.
                        if (_j._stream.IsInitialized()) {
                            this.state = 26;
                        }
                        break;

                    case 26:
                        this.state = 29;
                        _j._stream.Close();
                        break;

                    case 29:
                        this.state = 30;
                        return;

                    case 30:
                        this.state = 36;
                        break;

                    // Reached when neither list had a match; setting -1 makes the next pass of the
                    // loop return.
                    case 31:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
