/*
 * The endpoints of the stand-in server (see StandInServer): each one reads or changes the
 * in-memory tables and answers the JSON the app's entity classes read.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

import server.StandInServer.Fail;
import server.StandInServer.Handler;
import server.StandInServer.Req;

import static server.StandInServer.code;
import static server.StandInServer.list;
import static server.StandInServer.now;
import static server.StandInServer.str;

final class Api {
    private static final List<String> STAFF = Arrays.asList("3", "4", "5");
    private final StandInServer s;
    private final String base;

    Api(StandInServer s) {
        this.s = s;
        this.base = s.url();
    }

    void register(Map<String, Handler> r) {
        // ------------------------------------------------------------ login and account
        r.put("GET api/common/sms/smsSendByAli", q -> {
            if (q.q("phoneNumber").isEmpty()) throw new Fail(500, "请输入手机号");
            s.issueSms(q.q("phoneNumber"));
            return null;
        });
        r.put("POST api/user/login", q -> {
            JsonObject u = s.find("users", "userMobile", q.b("phoneNumber"));
            if (u == null) u = s.find("users", "viewCode", q.b("viewCode"));
            if (u == null || !str(u, "password").equals(q.b("password"))) throw new Fail(500, "账号或密码错误");
            return login(u, q);
        });
        r.put("POST api/user/loginByPhone", q -> {
            s.checkSms(q.b("phoneNumber"), q.b("password"));
            JsonObject u = s.find("users", "userMobile", q.b("phoneNumber"));
            if (u == null) throw new Fail(500, "该手机号未注册");
            return login(u, q);
        });
        r.put("POST api/user/register", q -> {
            String phone = q.b("phoneNumber");
            s.checkSms(phone, q.b("verifyCode"));
            if (s.find("users", "userMobile", phone) != null) throw new Fail(500, "该手机号已注册");
            String viewCode = q.b("viewCode").isEmpty() ? phone : q.b("viewCode");
            if (s.find("users", "viewCode", viewCode) != null) throw new Fail(500, "该用户名已存在");
            JsonObject u = new JsonObject();
            u.addProperty("userCode", code());
            u.addProperty("viewCode", viewCode);
            u.addProperty("userName", q.b("userName").isEmpty() ? viewCode : q.b("userName"));
            u.addProperty("userMobile", phone);
            u.addProperty("password", q.b("password"));
            u.addProperty("userType", "1");
            u.addProperty("userSex", "1");
            u.addProperty("userIntegral", "0");
            u.addProperty("userPhoto", base + "files/head.png");
            u.addProperty("noticeTask", "1");
            u.addProperty("createTime", now());
            s.table("users").add(u);
            return login(u, q);
        });
        r.put("POST api/user/updatePassword", q -> {
            s.checkSms(q.b("phoneNumber"), q.b("verifyCode"));
            JsonObject u = s.find("users", "userMobile", q.b("phoneNumber"));
            if (u == null) throw new Fail(500, "该手机号未注册");
            if (q.b("newPassword").isEmpty()) throw new Fail(500, "请输入新密码");
            u.addProperty("password", q.b("newPassword"));
            return null;
        });
        r.put("POST api/user/signOff", q -> {
            JsonObject u = me(q);
            if (!str(u, "userMobile").equals(q.b("phoneNumber"))) throw new Fail(500, "手机号与当前账号不符");
            s.checkSms(q.b("phoneNumber"), q.b("verifyCode"));
            s.table("users").remove(u);
            s.tokens.values().removeIf(c -> c.equals(str(u, "userCode")));
            return null;
        });
        r.put("POST api/user/modPhoneNumber", q -> {
            JsonObject u = me(q);
            String phone = q.b("phoneNumber");
            s.checkSms(phone, q.b("verifyCode"));
            JsonObject other = s.find("users", "userMobile", phone);
            if (other != null && other != u) throw new Fail(500, "该手机号已被绑定");
            u.addProperty("userMobile", phone);
            return null;
        });

        // ------------------------------------------------------------ mine and settings
        r.put("GET api/frame/scFrameUserVip/personalInfo", q -> publicUser(me(q)));
        r.put("POST api/frame/scFrameUserVip/save", q -> {
            JsonObject u = me(q);
            for (String k : new String[] {"userPhoto", "viewCode", "userName", "userSex", "weChat", "eMail"}) {
                if (q.body.has(k) && !q.body.get(k).isJsonNull()) u.addProperty(k, q.b(k));
            }
            return null;
        });
        r.put("POST api/frame/scFrameUserVip/modPsw2", q -> {
            JsonObject u = me(q);
            if (!str(u, "password").equals(q.b("oldPsw"))) throw new Fail(500, "原密码错误");
            if (q.b("viewPsw").isEmpty()) throw new Fail(500, "请输入新密码");
            u.addProperty("password", q.b("viewPsw"));
            return null;
        });
        r.put("GET api/frame/scFrameUserVip/listData2", q -> {
            String me = str(me(q), "userCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : filter("points", p -> str(p, "userCode").equals(me)
                    && (q.q("ptCode").isEmpty() || str(p, "ptCode").equals(q.q("ptCode"))))) l.add(0, p);
            JsonObject account = new JsonObject();
            account.add("list", array(l));
            JsonObject o = new JsonObject();
            o.addProperty("userIntegral", str(me(q), "userIntegral"));
            o.add("account", account);
            return o;
        });
        r.put("GET api/frame/scFrameUserVip/findScFrameUserVipList", q -> {
            String me = str(me(q), "userCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : filter("users", u -> STAFF.contains(str(u, "userType")) && !str(u, "userCode").equals(me))) {
                l.add(publicUser(u));
            }
            return l;
        });
        r.put("GET api/frame/frameConfig/view2", q -> {
            JsonObject u = me(q), o = new JsonObject();
            for (String k : new String[] {"noticeTask", "noticeSms", "noticeMonitor"}) o.addProperty(k, str(u, k));
            return o;
        });
        r.put("POST api/frame/frameConfig/save", q -> {
            JsonObject u = me(q);
            for (String k : new String[] {"noticeTask", "noticeSms", "noticeMonitor"}) {
                if (q.body.has(k) && !q.body.get(k).isJsonNull()) u.addProperty(k, q.b(k));
            }
            return null;
        });
        r.put("POST api/frame/scFrameUserVipApply/save", q -> {
            JsonObject u = me(q), a = q.body.deepCopy();
            a.addProperty("applyCode", code());
            a.addProperty("userCode", str(u, "userCode"));
            a.addProperty("applyStatus", "1");
            a.addProperty("createTime", now());
            s.table("vipApplies").add(a);
            return a;
        });
        r.put("GET api/frame/scFrameUserVipApply/view", q -> {
            String me = str(me(q), "userCode");
            List<JsonObject> l = filter("vipApplies", a -> str(a, "userCode").equals(me) && str(a, "applyType").equals(q.q("applyType")));
            return l.isEmpty() ? null : l.get(l.size() - 1);
        });
        r.put("POST api/frame/userSign/save", q -> {
            JsonObject u = me(q);
            String day = q.b("signDate").length() >= 10 ? q.b("signDate").substring(0, 10) : now().substring(0, 10);
            String me = str(u, "userCode");
            if (!filter("signs", x -> str(x, "userCode").equals(me) && str(x, "signDate").equals(day)).isEmpty()) {
                throw new Fail(500, "今日已签到");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("userCode", me);
            sign.addProperty("signDate", day);
            sign.addProperty("signType", q.b("signType"));
            s.table("signs").add(sign);
            int points = 5;
            u.addProperty("userIntegral", String.valueOf((int) Double.parseDouble(str(u, "userIntegral").isEmpty() ? "0" : str(u, "userIntegral")) + points));
            JsonObject p = new JsonObject();
            p.addProperty("userCode", me);
            p.addProperty("ptCode", "C16A6148CA284EDE9A80F75DC3352DE5");
            p.addProperty("cname", "每日签到");
            p.addProperty("acMoney", String.valueOf(points));
            p.addProperty("createTime", now());
            s.table("points").add(p);
            return null;
        });
        r.put("GET api/frame/userSign/viewMonthSignInfo", q -> {
            String me = str(me(q), "userCode"), month = q.q("monthDate");
            TreeSet<Integer> days = new TreeSet<>();
            for (JsonObject x : filter("signs", x -> str(x, "userCode").equals(me) && str(x, "signDate").startsWith(month + "-"))) {
                days.add(Integer.parseInt(str(x, "signDate").substring(8, 10)));
            }
            return days;
        });
        r.put("GET api/web/require/list", q -> {
            String me = str(me(q), "userCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : filter("requires", x -> str(x, "userCode").equals(me) && !"1".equals(str(x, "status")))) {
                JsonObject o = x.deepCopy();
                o.addProperty("requirePhTypeStr", dictLabel("sc_require_cgcz", str(x, "requirePhType")));
                o.addProperty("requireResultStr", dictLabel("sc_require_ty", str(x, "requireResult")));
                l.add(0, o);
            }
            return page(l, q, "list");
        });
        r.put("POST api/web/require/saveScRequire", q -> {
            JsonObject x = q.body.deepCopy();
            if (str(x, "requirePhType").isEmpty() || str(x, "requireLinkerTel").isEmpty()) throw new Fail(500, "请填写完整询单信息");
            x.addProperty("requireCode", code());
            x.addProperty("userCode", str(me(q), "userCode"));
            x.addProperty("status", "0");
            x.addProperty("requireMoney", "");
            x.addProperty("createTime", now());
            s.table("requires").add(x);
            return null;
        });
        r.put("POST api/web/require/edit", q -> {
            JsonObject x = own("requires", "requireCode", q.b("requireCode"), me(q));
            x.addProperty("status", q.b("status"));
            return null;
        });

        // ------------------------------------------------------------ home and CMS
        r.put("GET api/cms/banner/list", q -> filter("banners", b -> str(b, "ccode").equals(q.q("ccode"))));
        r.put("GET api/cms/cmsText/page/list", q -> {
            String kw = q.q("searchValue");
            return page(filter("cmsTexts", t -> str(t, "cateCode").equals(q.q("cateCode"))
                    && (kw.isEmpty() || (str(t, "tTitle") + str(t, "tDes") + str(t, "tMsg")).contains(kw))), q, "list");
        });
        r.put("GET api/cms/cmsText/viewText", q -> need("cmsTexts", "tCode", q.q("tCode")));
        r.put("POST api/cms/complain/add", q -> {
            JsonObject c = q.body.deepCopy();
            if (str(c, "complianCause").isEmpty()) throw new Fail(500, "请选择举报原因");
            c.addProperty("complianCode", code());
            c.addProperty("userCode", str(me(q), "userCode"));
            c.addProperty("createTime", now());
            s.table("complaints").add(c);
            return null;
        });
        r.put("GET api/common/tools/getDictList", q -> filter("dicts", d -> str(d, "dictType").equals(q.q("dictType"))));

        // ------------------------------------------------------------ projects
        r.put("GET api/laboratory/Project/findProjectListByKeyword", q -> {
            String kw = q.q("searchValue"), st = q.q("status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : filter("projects", p -> (st.isEmpty() || str(p, "projStatus").equals(st))
                    && (kw.isEmpty() || (str(p, "projTitle") + str(p, "projNo") + str(p, "projMsg") + str(p, "cusName")).contains(kw)))) {
                l.add(projectRow(p));
            }
            return page(l, q, "list");
        });
        r.put("GET api/laboratory/Project/findProjAndEquipNums", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("projNums", s.table("projects").size());
            o.addProperty("equipMums", filter("equipment", e -> "1".equals(str(e, "equipType"))).size());
            return o;
        });
        r.put("GET api/laboratory/Project/findProjectRecommend", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : filter("projects", p -> p.has("recommend"))) {
                JsonObject o = projectRow(p);
                for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("recommend").entrySet()) o.add(e.getKey(), e.getValue());
                o.addProperty("projectImg", str(p, "projImg"));
                o.remove("recommend");
                l.add(o);
            }
            return l;
        });
        r.put("GET api/laboratory/Project/findCusProject", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : filter("projects", p -> str(p, "conCode").equals(q.q("conCode")))) l.add(projectRow(p));
            return page(l, q, "list");
        });
        r.put("GET api/laboratory/Project/findProjectDetailByProjCode", q -> {
            JsonObject p = need("projects", "projCode", q.q("projCode")), o = p.deepCopy();
            String pc = str(p, "projCode");
            o.add("teamList", array(filter("team", t -> str(t, "projCode").equals(pc))));
            o.add("projectEquipmentList", array(filter("equipment", e -> str(e, "projCode").equals(pc) && "1".equals(str(e, "equipType")))));
            o.add("xmfa", array(filter("projectFiles", f -> str(f, "projCode").equals(pc) && "1".equals(str(f, "fType")))));
            o.add("xmbg", array(filter("projectFiles", f -> str(f, "projCode").equals(pc) && "2".equals(str(f, "fType")))));
            return o;
        });
        r.put("GET api/laboratory/Project/findScProjectKanbanData", q -> s.table("projects"));
        r.put("GET api/laboratory/Project/findMyProjectExecuting", q -> {
            String me = str(me(q), "userCode");
            return filter("projects", p -> "2".equals(str(p, "projStatus")) && !filter("team",
                    t -> str(t, "projCode").equals(str(p, "projCode")) && str(t, "userCode").equals(me)).isEmpty());
        });
        r.put("GET api/laboratory/Project/listTypeProject", q -> filter("projects", p -> !"8".equals(str(p, "projStatus"))));
        r.put("GET api/crm/customer/listTypeCustomer", q -> s.table("customers"));
        r.put("GET api/laboratory/ProjectTeam/findProjectTeamByProjCode", q -> filter("team", t -> str(t, "projCode").equals(q.q("projCode"))));
        r.put("POST api/laboratory/ProjectTeam/personManageList", q -> {
            me(q);
            String kw = q.b("keyword");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : filter("team", t -> kw.isEmpty() || (str(t, "userName") + str(t, "projName") + str(t, "postName")).contains(kw))) {
                JsonObject o = t.deepCopy();
                int[] done = progress(t);
                o.addProperty("percentage", String.valueOf(done[1] == 0 ? 0 : done[0] * 100.0 / done[1]));
                o.addProperty("statusColor", statusLabel(str(t, "proStatus")));
                l.add(o);
            }
            return page(l, num(q.body, "pageNum", 1), num(q.body, "pageSize", 20), "list");
        });
        r.put("GET api/laboratory/ProjectTeam/personManageView", q -> {
            me(q);
            JsonObject t = need("team", "teamCode", q.q("teamCode"));
            JsonArray works = new JsonArray(), finished = new JsonArray();
            for (JsonObject step : steps(t)) {
                works.add(step);
                if ("2".equals(str(step, "stepStatus"))) finished.add(step);
            }
            JsonObject view = new JsonObject(), o = new JsonObject();
            view.addProperty("taskPercent", String.valueOf(works.size() == 0 ? 0 : finished.size() * 100.0 / works.size()));
            view.add("finishTask", finished);
            o.add("works", works);
            o.add("workView", view);
            return o;
        });
        r.put("POST api/laboratory/ProjectPharmacy/saveExecutingProject", q -> {
            JsonObject x = q.body.deepCopy();
            need("projects", "projCode", q.b("projCode"));
            x.addProperty("phCode", code());
            x.addProperty("createBy", str(me(q), "userCode"));
            x.addProperty("createTime", now());
            s.table("executions").add(x);
            return null;
        });
        r.put("GET api/laboratory/projectGspIn/list2", q -> filter("gspIn", g -> str(g, "gspInfoName").contains(q.q("gspInfoName"))));
        r.put("GET api/laboratory/projectGspIn/view", q -> need("gspIn", "giCode", q.q("giCode")));

        // ------------------------------------------------------------ devices and cameras
        r.put("GET api/laboratory/ProjectEquipment/list", q -> page(filter("equipment", e ->
                (q.q("equipType").isEmpty() || str(e, "equipType").equals(q.q("equipType")))
                        && str(e, "equipName").contains(q.q("equipName"))), q, "list"));
        r.put("GET api/laboratory/ProjectEquipment/listByProjTitle", q -> page(filter("equipment", e ->
                "1".equals(str(e, "equipType")) && projTitle(e).contains(q.q("projTitle"))), q, "list"));
        r.put("GET api/laboratory/ProjectEquipment/EquipmentView", q -> need("equipment", "equipCode", q.q("equipCode")));

        // ------------------------------------------------------------ customers and fees
        r.put("GET api/frame/scFrameUserVip/findScCrmCustomer", q -> {
            me(q);
            return page(list(s.table("customers")), q, "list");
        });
        r.put("GET api/crm/customer/findScCrmCustomerDetailByCusCode", q -> need("customers", "conCode", q.q("conCode")));
        r.put("POST api/crm/crmContact/editCustom", q -> {
            me(q);
            JsonObject c = need("customers", "conCode", q.b("conCode"));
            for (Map.Entry<String, JsonElement> e : q.body.entrySet()) {
                if (!e.getValue().isJsonNull() && !"conCode".equals(e.getKey())) c.add(e.getKey(), e.getValue());
            }
            c.addProperty("updateDate", now());
            return null;
        });
        r.put("GET api/laboratory/ProjectFee/findCusProjectFee", q -> {
            me(q);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : filter("fees", f -> str(f, "conCode").equals(q.q("conCode")))) {
                JsonObject o = f.deepCopy();
                JsonObject p = s.find("projects", "projCode", str(f, "projCode"));
                o.addProperty("projectName", str(p, "projTitle"));
                o.addProperty("projTitle", str(p, "projTitle"));
                o.addProperty("feeTypeStr", dictLabel("fee_types", str(f, "feeType")));
                l.add(0, o);
            }
            return page(l, q, "list");
        });
        r.put("POST api/laboratory/ProjectFee/add", q -> {
            me(q);
            JsonObject f = q.body.deepCopy();
            if (str(f, "projCode").isEmpty() || str(f, "feeMoney").isEmpty()) throw new Fail(500, "请填写项目和金额");
            f.addProperty("feeCode", code());
            f.addProperty("createTime", now());
            s.table("fees").add(f);
            return null;
        });
        r.put("POST api/laboratory/ProjectFee/edit", q -> {
            me(q);
            JsonObject f = need("fees", "feeCode", q.b("feeCode"));
            for (Map.Entry<String, JsonElement> e : q.body.entrySet()) {
                if (!e.getValue().isJsonNull()) f.add(e.getKey(), e.getValue());
            }
            return null;
        });
        r.put("GET api/laboratory/ProjectFee/remove", q -> {
            me(q);
            List<String> ids = Arrays.asList(q.q("ids").split(","));
            if (!removeIf("fees", f -> ids.contains(str(f, "feeCode")))) throw new Fail(500, "记录不存在");
            return null;
        });

        // ------------------------------------------------------------ approvals, forms, tasks
        r.put("GET api/laboratory/FlowTemplateCate/list/flowCategory", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : list(s.table("templates"))) l.add(template(t));
            return l;
        });
        r.put("GET api/laboratory/FlowTemplateCate/view", q -> template(need("templates", "cateCode",
                q.path.substring(q.path.lastIndexOf('/') + 1))));
        r.put("POST api/laboratory/FlowBillBase/saveFlowBillBase", q -> {
            JsonObject u = me(q), t = need("templates", "cateCode", q.b("billType"));
            JsonArray bill = JsonParser.parseString(q.b("billData")).getAsJsonArray();
            JsonObject w = new JsonObject();
            w.addProperty("flowCode", code());
            w.addProperty("billCode", code());
            w.addProperty("cateCode", str(t, "cateCode"));
            w.addProperty("flowName", str(t, "cateName"));
            w.addProperty("flowCate", str(t, "cateName"));
            w.addProperty("userCode", str(u, "userCode"));
            w.addProperty("createTime", now());
            w.add("billPostData", bill);
            JsonArray steps = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("flowSteps")) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                st.addProperty("detailCode", code());
                steps.add(st);
            }
            w.add("steps", steps);
            w.add("readers", new JsonArray());
            submit(w);
            s.table("workflows").add(w);
            return null;
        });
        r.put("GET api/laboratory/FlowWorkflow/findFlowWorkflowList", q -> {
            String me = str(me(q), "userCode"), kw = q.q("searchValue"), cate = q.q("flowCate");
            String handle = q.q("sysFlowHandleType"), mine = q.q("sysFlowSpStatus");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : list(s.table("workflows"))) {
                boolean own = str(w, "userCode").equals(me), approver = approver(w, me), reader = reader(w, me);
                if (!(own || approver || reader)) continue;
                if ("1".equals(mine) && !own || "2".equals(mine) && !approver) continue;
                if (!cate.isEmpty() && !str(w, "cateCode").equals(cate)) continue;
                if ("1".equals(handle) && !me.equals(current(w)) || "2".equals(handle) && !acted(w, me)
                        || "3".equals(handle) && !reader) continue;
                JsonObject row = workflowView(w, me);
                if (!kw.isEmpty() && !(str(row, "flowCate") + str(row, "flowDes") + str(row, "userName")).contains(kw)) continue;
                l.add(0, row);
            }
            return page(l, q, "list");
        });
        r.put("GET api/laboratory/FlowWorkflow/findFlowWorkflowDetailByFlowCode", q -> {
            String me = str(me(q), "userCode");
            JsonObject row = workflowView(need("workflows", "flowCode", q.q("flowCode")), me);
            JsonArray steps = new JsonArray();
            for (JsonElement e : row.getAsJsonArray("steps")) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                st.addProperty("detailStatusName", stepStatusName(str(st, "detailStatus")));
                steps.add(st);
            }
            row.add("workflowDetailVoList", steps);
            return row;
        });
        r.put("POST api/laboratory/FlowWorkflow/approve", q -> decide(q, true));
        r.put("POST api/laboratory/FlowWorkflow/reject", q -> decide(q, false));
        r.put("POST api/laboratory/FlowWorkflow/circulate", q -> {
            JsonObject u = me(q), w = byStep(q.b("detailCode"));
            circulate(w.getAsJsonArray("readers"), q.b("zfUserCode"), q.b("applyMsg"), u);
            return null;
        });
        r.put("POST api/laboratory/FlowBillBase/editFlowBill", q -> {
            JsonObject u = me(q), w = need("workflows", "billCode", q.b("billCode"));
            if (!str(w, "userCode").equals(str(u, "userCode"))) throw new Fail(500, "只能修改自己提交的申请");
            if (!editable(w)) throw new Fail(500, "审批中的申请不能修改");
            w.add("billPostData", JsonParser.parseString(q.b("billPostData")));
            submit(w);
            return null;
        });
        r.put("GET api/laboratory/FlowTodolist/findFlowTodoListVoByUserCode", q -> {
            String me = str(me(q), "userCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : list(s.table("workflows"))) {
                if (!me.equals(current(w))) continue;
                JsonObject row = workflowView(w, me), o = new JsonObject();
                o.addProperty("doCode", str(w, "flowCode"));
                o.addProperty("doTitle", str(row, "flowCate"));
                o.addProperty("flowTitle", str(row, "userName") + "的" + str(row, "flowCate"));
                o.addProperty("flowRemark", str(row, "flowDes"));
                o.addProperty("flowType", "9");
                o.addProperty("userName", str(row, "userName"));
                o.addProperty("initTime", str(w, "updateTime"));
                o.addProperty("doFromUser", str(w, "userCode"));
                o.addProperty("doToUser", me);
                o.addProperty("doRead", "0");
                o.addProperty("doHandle", "0");
                o.addProperty("doStatus", "0");
                o.addProperty("doType", "1");
                o.addProperty("noticeMessage", str(row, "flowDes"));
                l.add(0, o);
            }
            return l;
        });
        r.put("GET api/laboratory/FlowTask/findHomePageData", q -> {
            String me = str(me(q), "userCode");
            List<JsonObject> tasks = filter("tasks", t -> str(t, "userCode").equals(me));
            int openTasks = 0, mineFlows = 0, todo = 0, running = 0;
            for (JsonObject t : tasks) if (!"2".equals(str(t, "status"))) openTasks++;
            for (JsonObject w : list(s.table("workflows"))) {
                if (!(str(w, "userCode").equals(me) || approver(w, me))) continue;
                mineFlows++;
                if (me.equals(current(w))) todo++;
                if ("0".equals(str(w, "detailStatus")) || "1".equals(str(w, "detailStatus"))) running++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("allTaskNums", tasks.size());
            o.addProperty("executingTaskNums", openTasks);
            o.addProperty("allProjectNums", s.table("projects").size());
            o.addProperty("executingProjectNums", filter("projects", p -> "2".equals(str(p, "projStatus"))).size());
            o.addProperty("allApproveNums", mineFlows);
            o.addProperty("executingApproveNums", todo);
            o.addProperty("executionApproveNums", running);
            return o;
        });
        r.put("GET api/laboratory/FlowTask/findMyProjectTaskLeader", q -> {
            String me = str(me(q), "userCode");
            return !filter("users", u -> str(u, "leaderCode").equals(me)).isEmpty();
        });
        r.put("GET api/laboratory/FlowTask/findMyProjectTask", q -> {
            String me = str(me(q), "userCode");
            boolean subordinates = q.qi("status", 1) == 2;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : list(s.table("tasks"))) {
                JsonObject owner = s.find("users", "userCode", str(t, "userCode"));
                boolean mine = str(t, "userCode").equals(me) || contains(t.getAsJsonArray("readers"), me);
                if (subordinates ? !str(owner, "leaderCode").equals(me) : !mine) continue;
                l.add(taskView(t, owner, me));
            }
            return page(l, q, "list");
        });
        r.put("POST api/laboratory/FlowTask/edit", q -> {
            JsonObject t = need("tasks", "taskCode", q.b("taskCode"));
            if (!contains(t.getAsJsonArray("readers"), str(me(q), "userCode"))) ownTask(t, me(q));
            for (String k : new String[] {"taskNoticeTime", "taskWeek"}) t.addProperty(k, q.b(k));
            t.addProperty("taskCount", num(q.body, "taskCount", 0));
            return null;
        });
        r.put("POST api/laboratory/FlowTask/finishTask", q -> {
            JsonObject t = need("tasks", "taskCode", q.b("taskCode"));
            ownTask(t, me(q));
            if ("2".equals(str(t, "status"))) throw new Fail(500, "任务已完成");
            t.addProperty("status", "2");
            t.addProperty("finishTime", now());
            return null;
        });
        r.put("POST api/laboratory/FlowTask/circulate", q -> {
            JsonObject u = me(q), t = need("tasks", "taskCode", q.b("taskCode"));
            circulate(t.getAsJsonArray("readers"), q.b("zfUserCode"), q.b("logMsg"), u);
            return null;
        });
        r.put("GET api/system/dept/listAll", q -> s.table("depts"));

        // ------------------------------------------------------------ messages, chat, files
        r.put("GET api/message/notice/friendlist", q -> {
            JsonObject u = me(q);
            String me = str(u, "userCode");
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonObject m : list(s.table("messages"))) {
                if (str(m, "from").equals(me)) last.put(str(m, "to"), m);
                else if (str(m, "to").equals(me)) last.put(str(m, "from"), m);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : last.entrySet()) {
                JsonObject friend = s.find("users", "userCode", e.getKey());
                if (friend == null) continue;
                int type = STAFF.contains(str(u, "userType")) && !STAFF.contains(str(friend, "userType")) ? 2 : 1;
                if (type != q.qi("msgType", 1)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("owner", me);
                row.addProperty("friend", e.getKey());
                row.addProperty("friend_name", str(friend, "userName"));
                row.addProperty("friend_photo", str(friend, "userPhoto"));
                row.addProperty("lastMessage", preview(str(e.getValue(), "message")));
                row.addProperty("createTime", str(e.getValue(), "createTime"));
                row.addProperty("msgType", type);
                rows.add(0, row);
            }
            return page(rows, q, "rows");
        });
        r.put("GET api/message/notice/mongolist", q -> {
            String me = str(me(q), "userCode"), peer = q.q("tos");
            JsonObject friend = s.find("users", "userCode", peer);
            List<JsonObject> all = filter("messages", m -> str(m, "from").equals(me) && str(m, "to").equals(peer)
                    || str(m, "from").equals(peer) && str(m, "to").equals(me));
            int size = q.qi("pageSize", 20), num = q.qi("pageNum", 1);
            int end = Math.max(0, all.size() - (num - 1) * size), start = Math.max(0, end - size);
            JsonArray rows = new JsonArray();
            for (JsonObject m : all.subList(start, end)) {
                JsonObject row = m.deepCopy();
                row.addProperty("message", str(m, "message"));
                row.addProperty("friend_photo", str(friend, "userPhoto"));
                rows.add(row);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", all.size());
            o.add("rows", rows);
            return o;
        });
        r.put("POST api/common/upload/filetoAliyunOSS", q -> {
            if (q.file == null) throw new Fail(500, "请选择文件");
            String url = s.store(q.file, q.fileName);
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            o.addProperty("glOssUrl", url);
            o.addProperty("filePath", url);
            o.addProperty("fileName", q.fileName);
            return o;
        });
        r.put("POST api/common/fileSliceUpload/doUpload", q -> {
            if (q.file == null) throw new Fail(500, "请选择文件");
            String md5 = q.form.getOrDefault("fileMd5", "");
            int n = Integer.parseInt(q.form.getOrDefault("sliceCount", "1"));
            int total = Integer.parseInt(q.form.getOrDefault("totalSliceCount", "1"));
            Map<Integer, byte[]> parts = s.slices.computeIfAbsent(md5, k -> new HashMap<>());
            parts.put(n, q.file);
            JsonObject o = new JsonObject();
            o.addProperty("sliceCount", n);
            o.addProperty("totalSliceCount", total);
            if (parts.size() < total) return o;
            java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
            for (int i = 1; i <= total; i++) {
                byte[] part = parts.get(i);
                if (part == null) throw new Fail(500, "分片缺失: " + i);
                all.write(part);
            }
            s.slices.remove(md5);
            String ext = q.form.getOrDefault("fileExtension", "");
            String url = s.store(all.toByteArray(), md5 + (ext.isEmpty() ? "" : "." + ext));
            o.addProperty("filePath", url);
            o.addProperty("glOssUrl", url);
            o.addProperty("url", url);
            return o;
        });
    }

    // ---------------------------------------------------------------- users

    private JsonObject me(Req q) {
        if (q.user == null) throw new Fail(501, "登录已过期，请重新登录");
        return q.user;
    }

    private JsonObject login(JsonObject u, Req q) {
        if (!q.b("deviceNo").isEmpty()) u.addProperty("deviceNo", q.b("deviceNo"));
        JsonObject o = new JsonObject();
        o.addProperty("token", s.tokenFor(str(u, "userCode")));
        o.addProperty("userCode", str(u, "userCode"));
        o.addProperty("userType", str(u, "userType"));
        return o;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    // ---------------------------------------------------------------- tables

    private List<JsonObject> filter(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(s.table(table))) if (p.test(o)) l.add(o);
        return l;
    }

    private boolean removeIf(String table, Predicate<JsonObject> p) {
        JsonArray a = s.table(table);
        boolean removed = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (p.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private JsonObject need(String table, String field, String value) {
        JsonObject o = s.find(table, field, value);
        if (o == null) throw new Fail(500, "记录不存在");
        return o;
    }

    private JsonObject own(String table, String field, String value, JsonObject user) {
        JsonObject o = need(table, field, value);
        if (!str(o, "userCode").equals(str(user, "userCode"))) throw new Fail(500, "无权操作该记录");
        return o;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private static JsonObject page(List<JsonObject> l, Req q, String key) {
        return page(l, q.qi("pageNum", 1), q.qi("pageSize", 20), key);
    }

    private static JsonObject page(List<JsonObject> l, int num, int size, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("total", l.size());
        int from = Math.max(0, (num - 1) * size);
        o.add(key, array(from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + size))));
        return o;
    }

    private static int num(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean contains(JsonArray a, String userCode) {
        if (a == null) return false;
        for (JsonElement e : a) if (userCode.equals(str(e.getAsJsonObject(), "userCode"))) return true;
        return false;
    }

    private String dictLabel(String type, String value) {
        for (JsonObject d : filter("dicts", d -> str(d, "dictType").equals(type))) {
            if (str(d, "dictValue").equals(value)) return str(d, "dictLabel");
        }
        return value;
    }

    // ---------------------------------------------------------------- projects

    /** Status, name, badge colour, text colour (the personnel list writes its text in the badge colour). */
    private static final String[][] PROJECT_STATES = {{"0", "未开始", "#999999", "#FFFFFF"},
        {"2", "进行中", "#1A89FA", "#FFFFFF"}, {"8", "已完成", "#00B42A", "#FFFFFF"}};

    /** A project as the lists show it: team, cameras and its status label as btnJson. */
    private JsonObject projectRow(JsonObject p) {
        JsonObject o = p.deepCopy();
        String pc = str(p, "projCode");
        o.add("teamList", array(filter("team", t -> str(t, "projCode").equals(pc))));
        o.add("equipmentList", array(filter("equipment", e -> str(e, "projCode").equals(pc) && "1".equals(str(e, "equipType")))));
        for (String[] st : PROJECT_STATES) if (st[0].equals(str(p, "projStatus"))) o.addProperty("projStatusName", st[1]);
        o.addProperty("btnJson", statusLabel(str(p, "projStatus")));
        return o;
    }

    /** A project status badge as BtnJson: {remarks:{button:[{text, backColor, color}]}}. */
    private static String statusLabel(String status) {
        for (String[] st : PROJECT_STATES) {
            if (!st[0].equals(status)) continue;
            JsonObject remarks = new JsonObject(), btn = new JsonObject();
            remarks.add("button", buttons(button(st[1], "", st[2], st[3], "", "", true)));
            btn.add("remarks", remarks);
            return btn.toString();
        }
        return "";
    }

    private String projTitle(JsonObject equipment) {
        return str(s.find("projects", "projCode", str(equipment, "projCode")), "projTitle");
    }

    /** The steps of a team member's project that name the member among their users. */
    private List<JsonObject> steps(JsonObject team) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject p = s.find("projects", "projCode", str(team, "projCode"));
        if (p == null || !p.has("stepVoList")) return l;
        for (JsonElement e : p.getAsJsonArray("stepVoList")) {
            for (JsonElement small : e.getAsJsonObject().getAsJsonArray("stepSmallList")) {
                JsonObject st = small.getAsJsonObject();
                if (!Arrays.asList(str(st, "stepUsers").split(",")).contains(str(team, "userCode"))) continue;
                JsonObject o = st.deepCopy();
                o.addProperty("stepStatusName", str(st, "stepStatusStr"));
                l.add(o);
            }
        }
        return l;
    }

    private int[] progress(JsonObject team) {
        int done = 0;
        List<JsonObject> l = steps(team);
        for (JsonObject st : l) if ("2".equals(str(st, "stepStatus"))) done++;
        return new int[] {done, l.size()};
    }

    // ---------------------------------------------------------------- workflows and tasks

    private JsonObject template(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("flowSteps");
        o.addProperty("cateParam", t.get("cateParam").toString());
        return o;
    }

    /** (Re)starts a workflow at its first step. */
    private void submit(JsonObject w) {
        JsonArray steps = w.getAsJsonArray("steps");
        for (int i = 0; i < steps.size(); i++) {
            JsonObject st = steps.get(i).getAsJsonObject();
            st.addProperty("detailRow", i + 1);
            st.addProperty("detailStatus", i == 0 ? "1" : "0");
            st.addProperty("updateTime", "");
        }
        w.addProperty("detailStatus", "0");
        w.addProperty("detailCode", str(steps.get(0).getAsJsonObject(), "detailCode"));
        w.addProperty("updateTime", now());
    }

    /** The user who must act now on the workflow, or null when it is finished. */
    private static String current(JsonObject w) {
        for (JsonElement e : w.getAsJsonArray("steps")) {
            JsonObject st = e.getAsJsonObject();
            if ("1".equals(str(st, "detailStatus"))) return str(st, "userCodes");
        }
        return null;
    }

    private static boolean approver(JsonObject w, String me) {
        for (JsonElement e : w.getAsJsonArray("steps")) if (str(e.getAsJsonObject(), "userCodes").equals(me)) return true;
        return false;
    }

    private static boolean acted(JsonObject w, String me) {
        for (JsonElement e : w.getAsJsonArray("steps")) {
            JsonObject st = e.getAsJsonObject();
            if (str(st, "userCodes").equals(me) && ("2".equals(str(st, "detailStatus")) || "3".equals(str(st, "detailStatus")))) return true;
        }
        return false;
    }

    private static boolean reader(JsonObject w, String me) {
        return contains(w.getAsJsonArray("readers"), me);
    }

    /** The submitter may edit until the first approval, and again once rejected. */
    private static boolean editable(JsonObject w) {
        String st = str(w, "detailStatus");
        return "0".equals(st) || "3".equals(st);
    }

    private static String flowStatusName(String st) {
        switch (st) {
            case "0": return "待审批";
            case "1": return "审批中";
            case "2": return "已通过";
            default: return "已驳回";
        }
    }

    private static String stepStatusName(String st) {
        switch (st) {
            case "0": return "未开始";
            case "1": return "待审批";
            case "2": return "已同意";
            default: return "已驳回";
        }
    }

    /** A workflow as a list row or detail for the viewer, with the buttons the viewer may use. */
    private JsonObject workflowView(JsonObject w, String me) {
        JsonObject o = w.deepCopy(), u = s.find("users", "userCode", str(w, "userCode"));
        JsonObject t = s.find("templates", "cateCode", str(w, "cateCode"));
        JsonArray steps = o.getAsJsonArray("steps");
        for (JsonElement e : steps) {
            JsonObject st = e.getAsJsonObject();
            st.addProperty("userNames", str(s.find("users", "userCode", str(st, "userCodes")), "userName"));
            st.addProperty("userName", str(st, "userNames"));
        }
        for (String k : new String[] {"userName", "userPhoto", "userSex", "deptName"}) o.addProperty(k, str(u, k));
        o.addProperty("billPostData", w.get("billPostData").toString());
        o.addProperty("cateParam", t == null ? "" : t.get("cateParam").toString());
        o.addProperty("detailStatusStr", flowStatusName(str(w, "detailStatus")));
        o.addProperty("detailStatusName", str(o, "detailStatusStr"));
        StringBuilder des = new StringBuilder();
        for (JsonElement e : w.getAsJsonArray("billPostData")) {
            JsonObject f = e.getAsJsonObject();
            String v = str(f, "text").isEmpty() ? str(f, "value") : str(f, "text");
            if (des.length() < 40 && !v.isEmpty() && !v.startsWith("http") && !"array".equals(str(f, "type"))
                    && !"hidden".equals(str(f, "type"))) des.append(des.length() > 0 ? "；" : "").append(str(f, "title")).append("：").append(v);
        }
        o.addProperty("flowDes", des.toString());
        String flow = base + "api/laboratory/FlowWorkflow/";
        boolean mine = me.equals(current(w));
        JsonObject self = new JsonObject(), check = new JsonObject();
        self.addProperty("userType", "self");
        self.add("button", buttons(
                button("修改", "edit", "#E8F3FF", "#1A89FA", base + "api/laboratory/FlowBillBase/editFlowBill", "", editable(w)),
                button("传阅", "circulation", "#FFF7E8", "#FF7D00", flow + "circulate", "", true)));
        check.addProperty("userType", "check");
        check.add("button", buttons(
                button("同意", "interface", "#E8FFEA", "#00B42A", flow + "approve", "确认同意该申请吗？", mine),
                button("驳回", "interface", "#FFECE8", "#F53F3F", flow + "reject", "确认驳回该申请吗？", mine),
                button("传阅", "circulation", "#FFF7E8", "#FF7D00", flow + "circulate", "", true)));
        JsonArray btn = new JsonArray();
        btn.add(self);
        btn.add(check);
        o.addProperty("btnJson", btn.toString());
        return o;
    }

    private JsonObject byStep(String detailCode) {
        for (JsonObject w : list(s.table("workflows"))) {
            for (JsonElement e : w.getAsJsonArray("steps")) {
                if (str(e.getAsJsonObject(), "detailCode").equals(detailCode)) return w;
            }
        }
        throw new Fail(500, "审批记录不存在");
    }

    /** Approves or rejects the workflow's current step, if it is the caller's. */
    private Object decide(Req q, boolean approve) {
        JsonObject u = me(q), w = byStep(q.b("detailCode"));
        JsonArray steps = w.getAsJsonArray("steps");
        for (int i = 0; i < steps.size(); i++) {
            JsonObject st = steps.get(i).getAsJsonObject();
            if (!"1".equals(str(st, "detailStatus"))) continue;
            if (!str(st, "userCodes").equals(str(u, "userCode"))) throw new Fail(500, "当前节点不由您审批");
            st.addProperty("detailStatus", approve ? "2" : "3");
            st.addProperty("updateTime", now());
            w.addProperty("updateTime", now());
            if (!approve) {
                w.addProperty("detailStatus", "3");
            } else if (i + 1 < steps.size()) {
                JsonObject next = steps.get(i + 1).getAsJsonObject();
                next.addProperty("detailStatus", "1");
                w.addProperty("detailCode", str(next, "detailCode"));
                w.addProperty("detailStatus", "1");
            } else {
                w.addProperty("detailStatus", "2");
            }
            return null;
        }
        throw new Fail(500, "该申请已处理完毕");
    }

    /** zfUserCode is the comma-separated list of readers; each is recorded, or none if one is unknown. */
    private void circulate(JsonArray readers, String zfUserCode, String msg, JsonObject from) {
        String[] codes = zfUserCode.split(",");
        for (String code : codes) if (s.find("users", "userCode", code) == null) throw new Fail(500, "请选择传阅人员");
        for (String code : codes) {
            JsonObject x = new JsonObject();
            x.addProperty("userCode", code);
            x.addProperty("fromUserCode", str(from, "userCode"));
            x.addProperty("msg", msg);
            x.addProperty("createTime", now());
            readers.add(x);
        }
    }

    /** The task's owner and the owner's leader may act on it. */
    private void ownTask(JsonObject t, JsonObject u) {
        if (!mayAct(t, s.find("users", "userCode", str(t, "userCode")), str(u, "userCode"))) throw new Fail(500, "无权操作该任务");
    }

    private static boolean mayAct(JsonObject t, JsonObject owner, String me) {
        return str(t, "userCode").equals(me) || str(owner, "leaderCode").equals(me);
    }

    private JsonObject taskView(JsonObject t, JsonObject owner, String me) {
        JsonObject o = t.deepCopy();
        for (String k : new String[] {"userName", "userPhoto", "userMobile"}) o.addProperty(k, str(owner, k));
        boolean done = "2".equals(str(t, "status"));
        o.addProperty("taskState", done ? 2 : 1);
        JsonObject group = new JsonObject();
        group.add("button", buttons(
                button(done ? "已完成" : "完成任务", "interface", done ? "#F2F3F5" : "#E8FFEA", done ? "#999999" : "#00B42A",
                        base + "api/laboratory/FlowTask/finishTask", "确认完成该任务吗？", !done && mayAct(t, owner, me)),
                button("传阅", "circulation", "#FFF7E8", "#FF7D00", base + "api/laboratory/FlowTask/circulate", "", true)));
        JsonArray btn = new JsonArray();
        btn.add(group);
        o.addProperty("btnJson", btn.toString());
        return o;
    }

    private static JsonObject button(String text, String operateType, String backColor, String color, String url,
                                     String msg, boolean active) {
        JsonObject b = new JsonObject();
        b.addProperty("text", text);
        b.addProperty("operateType", operateType);
        b.addProperty("backColor", backColor);
        b.addProperty("color", color);
        b.addProperty("interfaceURL", url);
        b.addProperty("msg", msg);
        b.addProperty("active", String.valueOf(active));
        b.add("enterParam", new JsonArray());
        return b;
    }

    private static JsonArray buttons(JsonObject... b) {
        JsonArray a = new JsonArray();
        for (JsonObject o : b) a.add(o);
        return a;
    }

    // ---------------------------------------------------------------- chat

    /** The last-message text of a conversation row, from the kept SocketBody JSON. */
    private static String preview(String message) {
        try {
            JsonObject m = JsonParser.parseString(message).getAsJsonObject();
            switch (str(m, "type")) {
                case "text": return str(m.getAsJsonObject("text"), "message");
                case "image": return "[图片]";
                case "audio": return "[音频]";
                case "video": return "[视频]";
                case "file": return "[文件]";
                default: return "[未知消息]";
            }
        } catch (RuntimeException e) {
            return "";
        }
    }
}
